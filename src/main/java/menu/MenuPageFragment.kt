package menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.FragmentMenuBinding
import app.home.adapters.HomeMenuAdapter
import com.dalletor.app.models.MenuDto

/**
 * One page of the home menu pager: up to eight menu entries in a four-column grid. A tap on an
 * entry's icon goes to the action given to newInstance.
 */
class MenuPageFragment : Fragment() {
    /**
     * Not in the arguments: a page recreated by the system keeps this no-op default.
     */
    private var action: (MenuDto) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMenuBinding.inflate(inflater, container, false)
        // Four columns, so eight entries fill two rows.
        binding.menuList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.menuList.adapter = HomeMenuAdapter(action).apply {
            setItems(requireArguments().getParcelableArrayList<MenuDto>("items").orEmpty())
        }
        return binding.root
    }

    companion object {
        fun newInstance(items: List<MenuDto>, action: (MenuDto) -> Unit) = MenuPageFragment().apply {
            // Copied into an ArrayList, the type read back in onCreateView.
            arguments = bundleOf("items" to ArrayList(items))
            this.action = action
        }
    }
}
