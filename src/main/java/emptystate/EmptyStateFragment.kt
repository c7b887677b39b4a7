package emptystate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.EmptyStateBinding
import kh.com.aeonmalllogiplus.app.R

/** Shows the empty-state view: a message that there is nothing to show. */
class EmptyStateFragment : Fragment() {
    /**
     * The binding only inflates and returns its root; the layout has nothing to fill.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EmptyStateBinding.bind(inflater.inflate(R.layout.fragment_empty_state, container, false)).root
}
