/*
 * RecyclerView holder that fills a vehicle card's views from a VehicleInfoUiModel. bind stores the
 * model and, on the first non-null model, records the name view's original padding. It then starts
 * an image load with a progress spinner and sets the texts. It also recomputes the name's end
 * padding from that recorded base and toggles the original price.
 */
package ch.welnezo.welnezo.vehiclefavorite.maps.views

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.BuildConfigUtil
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.shared.services.IImageLoader
import ch.welnezo.welnezo.vehiclefavorite.maps.uimodels.VehicleInfoUiModel

class VehicleInfoViewHolder(itemView: View, private val imageLoader: IImageLoader) : RecyclerView.ViewHolder(itemView) {

    private val progressBar: ProgressBar = itemView.findViewById(R.id.progressbar)
    private val photoView: ImageView = itemView.findViewById(R.id.imgPhoto)
    private val typeName: TextView = itemView.findViewById(R.id.txtName)
    private val infoText: TextView = itemView.findViewById(R.id.txtInfo)
    private val priceText: TextView = itemView.findViewById(R.id.txtPrice)
    private val originPriceText: TextView = itemView.findViewById(R.id.txtOriginPrice)
    /**
     * Start, top, end and bottom padding of typeName; index 2 is the base end padding that later
     * widening adds to.
     */
    private val typeNamePadding = IntArray(4)
    private var newLabelWidth: Int = 0

    var uiModel: VehicleInfoUiModel? = null

    fun bind(uiModel: VehicleInfoUiModel?) {
        this.uiModel = uiModel
        // A null model is stored, but the views keep whatever the previous bind showed.
        if (uiModel == null) {
            return
        }

        if (BuildConfigUtil.isTestable()) {
            itemView.contentDescription = uiModel.id.toString()
        }

        // Padding must be captured before the first setPadding below, or the widened value would
        // become the base.
        if (!initialized) {
            initialized = true
            initialize()
        }

        // The spinner stays visible until either callback hides it; on error a camera icon is
        // shown centered instead of cropped.
        progressBar.visibility = View.VISIBLE
        imageLoader.displayImage(
            photoView,
            uiModel.thumbnail,
            object : IImageLoader.ICallback {
                override fun onError(e: Exception?) {
                    progressBar.visibility = View.INVISIBLE
                    photoView.setImageResource(R.drawable.ic_camera)
                    photoView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                }

                override fun onSuccess(drawable: Drawable) {
                    progressBar.visibility = View.INVISIBLE
                    photoView.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
        )

        typeName.text = uiModel.typeNameFull

        infoText.text = uiModel.vehicleInfo

        val newLabelWidth =
            if (uiModel.isNewFlagExpires) this.newLabelWidth else 0
        // Padding is only reset when it differs; with base end 16 and label width 40, a new
        // vehicle gets 56 and others 16.
        if (typeNamePadding[2] + newLabelWidth != typeName.paddingEnd) {
            typeName.setPadding(
                typeNamePadding[0],
                typeNamePadding[1],
                typeNamePadding[2] + newLabelWidth,
                typeNamePadding[3]
            )
        }

        priceText.text = uiModel.price

        // isEmpty also covers a null priceOriginal; INVISIBLE keeps the view's space in the
        // layout.
        if (TextUtils.isEmpty(uiModel.priceOriginal)) {
            originPriceText.visibility = View.INVISIBLE
        } else {
            originPriceText.visibility = View.VISIBLE
            originPriceText.text = uiModel.priceOriginal
        }
    }

    private var initialized = false

    val imageForTransition: View
        get() = photoView

    private fun initialize() {
        // get padding
        typeNamePadding[0] = typeName.paddingStart
        typeNamePadding[1] = typeName.paddingTop
        typeNamePadding[2] = typeName.paddingEnd
        typeNamePadding[3] = typeName.paddingBottom
    }
}
