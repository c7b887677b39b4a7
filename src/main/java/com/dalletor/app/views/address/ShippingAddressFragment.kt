/*
 * Collects the phone number, landmark note and label type for a shipping address, saves it, and
 * shows its location on a Google map with all gestures turned off. The address comes from the
 * navigation arguments or, when they have none, from a picker screen opened through
 * pickAddressLauncher. A picker result replaces the `address` field and moves the map, while
 * cancelling the picker closes the activity. On confirm, the form values are written into that
 * same AddressDto, which is updated if it came from the arguments and saved as new otherwise. The
 * activity then finishes with a result.
 */
package com.dalletor.app.views.address

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import com.dalletor.app.models.AddressDto
import com.dalletor.app.models.ProfileDetailDto
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import kh.com.aeonmalllogiplus.app.R
import app.binding.FragmentShippingAddressBinding
import app.ui2.finishWithResult
import app.ui2.isKeyboardVisible
import app.ui2.showLoading
import app.ui2.showToast
import app.ui2.startShellForResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import kotlinx.coroutines.launch

class ShippingAddressFragment : ShippingAddressFragmentBase() {
    private var address:AddressDto? = null
    private var googleMap: GoogleMap? = null
    private lateinit var binding: FragmentShippingAddressBinding
    private val navArgs : ShippingAddressFragmentArgs by navArgs()
    private val viewModel : AddressViewModel by viewModels()

    /**
     * Both pickAddressIfMissing and openAddressPicker use this launcher. Only an AddressDto under
     * "addressInfo" is taken; any other extra is ignored and the current address kept. A null
     * latitude or longitude becomes 0.0, so an address with a null latitude is drawn at latitude
     * 0.0.
     */
    private val pickAddressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode == Activity.RESULT_OK) {

            val res = it.data?.extras?.get("addressInfo") ?: return@registerForActivityResult
            if(res is AddressDto) {
                address = res
                updateMapLocation(
                    latLng = LatLng(res.latitude ?: 0.0, res.longitude ?: 0.0),
                    animate = false,
                    label = res.name
                )
            }
        } else if(it.resultCode == Activity.RESULT_CANCELED) {
            // Cancelling closes the whole activity, even when the picker was opened from the
            // adjust pin button with an address already shown.
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShippingAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pickAddressIfMissing()
        initMap()
        bindClickListeners()
        setupData()
    }

    private fun pickAddressIfMissing() {
        // This is assigned before initMap runs, so the map-ready callback can draw an address that
        // came in the arguments.
        address = navArgs.addressInfo
        if (navArgs.addressInfo == null) {
            pickAddressLauncher.startShellForResult(
                context = requireContext(),
                fragmentId = R.id.pickAddressFragment)
        }
    }

    private fun initMap() {
        // The cast is nullable, so if no map fragment is found, googleMap stays null and every
        // later updateMapLocation call returns without effect.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_view) as SupportMapFragment?
        mapFragment?.getMapAsync {
            googleMap = it
            it.uiSettings.apply {
                setAllGesturesEnabled(false)
                isCompassEnabled = false
                isIndoorLevelPickerEnabled = false
                isMapToolbarEnabled = false
                isMyLocationButtonEnabled = false
                isZoomControlsEnabled = false
                isRotateGesturesEnabled = false
                isScrollGesturesEnabled = false
            }
            it.isBuildingsEnabled = false
            // While the picker is still open, address is null and the map keeps its default
            // position until the picker result calls updateMapLocation.
            address?.let { addr ->
                updateMapLocation(
                    latLng = LatLng(addr.latitude ?: 0.0, addr.longitude ?: 0.0),
                    animate = false,
                    label = addr.name
                )
            }
        }
    }

    private fun bindClickListeners() {
        binding.backBtn.setOnClickListener { requireActivity().finish() }
        binding.adjustPinBtn.setOnClickListener { openAddressPicker() }

        binding.homeLabelType.setOnClickListener { setAddressTypeChecked(true, false, false) }
        binding.workLabelType.setOnClickListener { setAddressTypeChecked(false, true, false) }
        binding.otherLabelType.setOnClickListener { setAddressTypeChecked(false, false, true) }

        binding.confirmBtn.setOnClickListener {
            if (!isFormValid()) {
                showToast("Enter all info")
            } else {
                handleAddAddress()
            }
        }

        // Runs on every layout pass; when the keyboard is hidden while the phone or house field has
        // focus, both fields lose focus.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val isKeyboardVisible = binding.root.isKeyboardVisible()
            if (!isKeyboardVisible && (binding.phoneEditText.hasFocus() || binding.houseEdit.hasFocus())) {
                binding.phoneEditText.clearFocus()
                binding.houseEdit.clearFocus()
            }
        }
    }
    private fun updateMapLocation(latLng: LatLng, animate: Boolean, label: String?) {
        // Before the map is ready this does nothing; the initMap callback later draws whatever
        // address is current at that time.
        if (googleMap == null) return
        // The old name is cleared first, so it is never shown over the new position.
        setAddressLabel(null)
        moveMap(latLng, animate) { setAddressLabel(label) }
    }

    private fun moveMap(latLng: LatLng, animate: Boolean, onFinished: () -> Unit) {
        val map = googleMap ?: return
        if (animate) {
            map.stopAnimation()
            // With animation the label appears only when onFinish runs; onCancel does nothing, so
            // the label stays empty in that case.
            map.animateCamera(
                CameraUpdateFactory.newLatLngZoom(latLng, 15F),
                object : GoogleMap.CancelableCallback {
                    override fun onCancel() {
                    }
                    override fun onFinish() {
                        onFinished()
                    }
                })
        } else {
            // Both branches zoom to level 15; without animation the label is set at once, right
            // after the move.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15F))
            onFinished()
        }
    }

    /**
     * Callers pass exactly one true value, so only one label is checked and drawn with white text.
     */
    private fun setAddressTypeChecked(isHome: Boolean, isWork: Boolean, isOther: Boolean) {
        binding.homeLabelType.isChecked = isHome
        binding.homeLabelType.setTextColor(if (isHome) Color.WHITE else Color.BLACK)

        binding.workLabelType.isChecked = isWork
        binding.workLabelType.setTextColor(if (isWork) Color.WHITE else Color.BLACK)

        binding.otherLabelType.isChecked = isOther
        binding.otherLabelType.setTextColor(if (isOther) Color.WHITE else Color.BLACK)
    }

    private fun setupData() {
        // The profile phone number fills the field only if address is still null when the response
        // is checked. Otherwise the address's own phone number, set below, is kept.
        viewLifecycleOwner.lifecycleScope.launch {
            val profileRes = viewModel.getProfileDetail()
            if(profileRes.success) {
                val profile = profileRes.data as ProfileDetailDto
                if(address == null && profile.phoneNumber != null) {
                    binding.phoneEditText.setText(profile.phoneNumber)
                }
            }
        }
        // This local copy hides the field. With no address, the form keeps its defaults and no
        // label type is checked.
        val address = this.address ?: return

        binding.phoneEditText.setText(address.phoneNumber)
        binding.houseEdit.setText(address.landmarkNote)

        // A type other than these three leaves every label unchecked; on confirm, handleAddAddress
        // then stores "home".
        when (address.type) {
            "home" -> setAddressTypeChecked(true, false, false)
            "work" -> setAddressTypeChecked(false, true, false)
            "other" -> setAddressTypeChecked(false, false, true)
        }
    }

    private fun handleAddAddress() {

        // With no address yet, confirming a valid form does nothing.
        if(address == null) return
        showLoading()
        binding.progressBar.visibility = View.VISIBLE

        // The shared AddressDto is changed in place, so the object sent to the view model and
        // returned in the result carries the form values.
        address?.phoneNumber = binding.phoneEditText.text.toString()
        address?.landmarkNote = binding.houseEdit.text.toString()
        // Example: if no label is checked, the type falls back to "home".
        val type = when {
            binding.homeLabelType.isChecked -> "home"
            binding.workLabelType.isChecked -> "work"
            binding.otherLabelType.isChecked -> "other"
            else -> "home"
        }
        address?.type = type

        viewLifecycleOwner.lifecycleScope.launch {

            // Whether the arguments held an address decides update versus create, even if the
            // picker later replaced the object.
            if(navArgs.addressInfo != null) {
                val res = viewModel.updateAddress(address!!)
                if(res.success) {
                    val data = res.data
                    if(navArgs.shouldReturn) {
                        // The update path returns the locally edited address plus a refresh flag,
                        // while the create path below returns the data from the response.
                        finishWithResult(bundleOf("shouldRefresh" to true, "address" to address))
                    } else {
                        finishWithResult()
                    }
                }

                // On failure the user stays on the screen, sees the message or "Error" if there is
                // none, and can confirm again.
                if(!res.success) {
                    showToast(res.message ?: "Error")
                    binding.progressBar.visibility = View.GONE
                }

            } else {
                val res = viewModel.saveAddress(address!!)

                if(res.success) {
                    val data = res.data
                    if(navArgs.shouldReturn) finishWithResult(bundleOf("address" to data)) else finishWithResult()
                }

                if(!res.success) {
                    showToast(res.message ?: "Error")
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    private fun openAddressPicker() {
        // The current address is passed so the picker can start from it; it is null when none has
        // been chosen.
        pickAddressLauncher.startShellForResult(
            context = requireContext(),
            fragmentId = R.id.pickAddressFragment,
            bundle = bundleOf("addressInfo" to address)
        )
    }

    private fun setAddressLabel(label: String?) {
        binding.locationShippingTxt.text = label
    }

    private fun isFormValid(): Boolean {
        val phone = binding.phoneEditText.text?.toString().orEmpty()
        // The home label may not be combined with another label
        val typeConflict = binding.homeLabelType.isChecked && (binding.workLabelType.isChecked || binding.otherLabelType.isChecked)
        // Example: an empty phone field gives false, and the confirm button shows the "Enter all
        // info" toast.
        return phone.isNotEmpty() && !typeConflict
    }
}
