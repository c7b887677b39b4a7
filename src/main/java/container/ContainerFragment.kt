package container

import androidx.fragment.app.Fragment
import kh.com.aeonmalllogiplus.app.R

/** An empty frame (id container_host) that child fragments are placed into. */
class ContainerFragment : Fragment(R.layout.fragment_container_host)
