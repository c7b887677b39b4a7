package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.binding.QrOrderDetailBottomSheetBinding
import app.ui2.ImageLoader
import com.dalletor.app.models.MallOrderDetailDto
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The pickup QR code of a mall order, with its number, to show at the counter.
 */
class OrderQrDialog() : BottomSheetDialogFragment() {
    // The order travels in the arguments, so the sheet is rebuilt with it after rotation or a restore.
    constructor(dto: MallOrderDetailDto) : this() { arguments = bundleOf("dto" to dto) }
    private val dto get() = requireArguments().getParcelable<MallOrderDetailDto>("dto")!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = QrOrderDetailBottomSheetBinding.inflate(inflater, container, false)
        binding.idOrder.text = "#${dto.mallOrderNumber}"
        ImageLoader.load(binding.qr, dto.qrCode?.url)
        binding.closeButton.setOnClickListener { dismiss() }
        return binding.root
    }
}
