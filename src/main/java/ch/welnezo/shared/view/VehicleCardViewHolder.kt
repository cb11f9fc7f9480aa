/*
 * Shows one vehicle as a list card: a swipeable image gallery or a no-image placeholder, price and
 * mileage texts, seller line, favorite toggle and status marks. bindTo fills every view from a
 * VehicleCardItem and keeps that item in vehicleCardItem. The gallery and card click listeners are
 * set once in init and read that field when events fire, so they always act on the item bound most
 * recently. The favorite click subscription is separate: setUpViewEventListeners and
 * cleanUpViewEventListeners must be called in pairs around the holder's time on screen.
 */
package ch.welnezo.shared.view

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.R
import ch.welnezo.shared.databinding.VehicleCardviewBinding
import ch.welnezo.shared.exts.becomeGone
import ch.welnezo.shared.exts.becomeVisible
import ch.welnezo.shared.exts.becomeVisibleIf
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.shared.uimodel.VehicleCardItem
import ch.scout24.components.GalleryView
import ch.scout24.components.gallery.GalleryContent
import ch.scout24.components.listeners.OnGalleryImageListener
import ch.scout24.components.widgets.StrikeTextView
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class VehicleCardViewHolder<T : VehicleCardItem>(
    parent: ViewGroup,
    private val imageLoader: ImageLoader,
    private val vehicleListener: VehicleListener<T>,
    private val isTestingInfoVisible: Boolean = false
) : RecyclerView.ViewHolder(
    VehicleCardviewBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    /**
     * The root was inflated with attachToRoot false in the constructor call, because RecyclerView
     * attaches item views itself; bind wraps that same root.
     */
    private val viewBinding: VehicleCardviewBinding = VehicleCardviewBinding.bind(itemView)
    private val galleryView: GalleryView
        get() = viewBinding.galleryView
    private val tvName: MaterialTextView
        get() = viewBinding.tvName
    private val tvRegTime: MaterialTextView
        get() = viewBinding.tvRegTime
    private val tvKilometers: MaterialTextView
        get() = viewBinding.tvKilometers
    private val tvOriginPrice: StrikeTextView
        get() = viewBinding.tvOriginPrice
    private val tvPrice: MaterialTextView
        get() = viewBinding.tvPrice
    private val tvBatteryPrice: MaterialTextView
        get() = viewBinding.tvBatteryPrice
    private val ivFavorite: ImageView
        get() = viewBinding.ivFavorite
    private val ivQualiLogo: ImageView
        get() = viewBinding.ivQualiLogo
    private val ivTopBadge: ImageView
        get() = viewBinding.ivTopBadge
    private val vgNoImage: FrameLayout
        get() = viewBinding.vgNoImage
    private val layoutInsurance: LinearLayout
        get() = viewBinding.vgCalculateInsuranceArea
    private val tvNoImage: MaterialTextView
        get() = viewBinding.tvNoImage
    private val tvInsurance: MaterialTextView
        get() = viewBinding.tvInsurance
    private val tvSellerNameAndZipCode: MaterialTextView
        get() = viewBinding.tvSellerNameAndZipCode
    private val visitedMark: MaterialTextView
        get() = viewBinding.visitedMark
    private val priceReductionMark: MaterialTextView
        get() = viewBinding.priceReductionMark
    private val testingInfo: MaterialTextView
        get() = viewBinding.vehicleTestingInfo

    /**
     * Stays -1 until a gallery image is tapped, and is then the position handed to onOpenVehicle
     * when the card itself is clicked.
     */
    private var currentImagePosition: Int = -1

    private val compositeDisposable = CompositeDisposable()

    /**
     * When hidden, the row gets 0x0 layout params so it takes no space in the list; showing it
     * again restores full width and content height.
     */
    var isVisible: Boolean = true
        set(value) {
            field = value

            with(itemView) {
                if (!field) {
                    becomeGone()
                    layoutParams = RecyclerView.LayoutParams(0, 0)
                } else {
                    becomeVisible()
                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }
            }
        }

    /**
     * Listeners are created once per holder, not per bind, so they must read vehicleCardItem at
     * event time rather than capture an item.
     */
    init {
        galleryView.onGalleryImageListener = (object : OnGalleryImageListener {
            override fun onBindImage(imageView: ImageView, image: String) {
                imageLoader.displayImage(imageView, image)
            }

            override fun onImageClicked(position: Int, galleryContent: GalleryContent) {
                currentImagePosition = position

                vehicleCardItem?.let {
                    vehicleListener.onOpenVehicle(it, position)
                }
            }

            override fun onGallerySwiped(position: Int) {
                vehicleCardItem?.let {
                    // The flag lets onImageSelected fire only on the first swipe after each
                    // bindTo, which resets it to false.
                    if (!isImageListSwiped) {
                        isImageListSwiped = true
                        vehicleListener.onImageSelected(it)
                    }
                }
            }

            override fun onImageDestroyed(imageView: ImageView) {
                imageLoader.clear(imageView)
            }
        })

        itemView.setOnClickListener {
            vehicleCardItem?.let {
                vehicleListener.onOpenVehicle(it, currentImagePosition)
            }
        }
    }

    /**
     * Declared after init, but the init lambdas only read this field when events arrive, after
     * construction, so they never see it before the null initializer has run.
     */
    private var vehicleCardItem: T? = null
    private var isImageListSwiped = false

    fun bindTo(vehicleCardItem: T) {
        Timber.d("Original price: ${vehicleCardItem.formattedPriceOriginal}, price: ${vehicleCardItem.formattedPrice}")
        isImageListSwiped = false
        this.vehicleCardItem = vehicleCardItem

        testingInfo.becomeVisibleIf(isTestingInfoVisible)

        if (isTestingInfoVisible) {
            // With bindingAdapterPosition 3 and vehicleId 12345 this shows "#3 - 12345".
            testingInfo.text = String.format("#%d - %d", bindingAdapterPosition, vehicleCardItem.vehicleId)
        }

        tvName.text = vehicleCardItem.typeNameFull
        tvRegTime.text = vehicleCardItem.formattedRegDate

        tvKilometers.text = vehicleCardItem.formattedKilometers
        tvKilometers.becomeVisibleIf(vehicleCardItem.hasKilometers)

        tvOriginPrice.text = vehicleCardItem.formattedPriceOriginal
        tvOriginPrice.becomeVisibleIf(vehicleCardItem.hasOriginalPrice)

        tvPrice.text = vehicleCardItem.formattedPrice
        tvBatteryPrice.becomeVisibleIf(vehicleCardItem.hasBatteryPrice)
        tvBatteryPrice.text = vehicleCardItem.formattedBatteryPrice

        tvNoImage.text = vehicleCardItem.noImageLabel
        tvInsurance.text = vehicleCardItem.insuranceUiModel?.label

        tvSellerNameAndZipCode.text = buildZipSellerText(vehicleCardItem.sellerName, vehicleCardItem.zipCode)
        visitedMark.text = vehicleCardItem.visitedLabel
        priceReductionMark.text = vehicleCardItem.priceReductionLabel

        val hasImage = vehicleCardItem.imageList.isNotEmpty()
        vgNoImage.becomeVisibleIf(!hasImage)
        galleryView.becomeVisibleIf(hasImage, View.INVISIBLE)
        Timber.d("hasImage: $hasImage")
        if (hasImage) {
            // The list is assigned in a posted runnable, so the gallery receives it after the
            // current UI work; the runnable captures the parameter, not the field.
            galleryView.post {
                galleryView.items = vehicleCardItem.imageList
            }
        }

        visitedMark.isEnabled = hasImage
        priceReductionMark.isEnabled = hasImage

        setFavorite(vehicleCardItem.isFavorite)
        ivTopBadge.becomeVisibleIf(vehicleCardItem.isTopListing)

        ivQualiLogo.becomeVisibleIf(vehicleCardItem.hasQualiLogo)
        if (vehicleCardItem.hasQualiLogo) {
            imageLoader.displayImage(ivQualiLogo, vehicleCardItem.qualiLogoImageUrl)
        }

        layoutInsurance.becomeVisibleIf(vehicleCardItem.needToShowInsuranceLink)

        visitedMark.becomeVisibleIf(vehicleCardItem.isVisited)
        priceReductionMark.becomeVisibleIf(vehicleCardItem.hasPriceReduction)
    }

    /**
     * The item's isFavorite is updated as well as the icon, so the next throttled click toggles
     * from this new state.
     */
    fun setFavorite(isFavorite: Boolean) {
        vehicleCardItem?.isFavorite = isFavorite

        if (isFavorite) {
            ivFavorite.setImageResource(R.drawable.ic_favorite_enabled)
        } else {
            ivFavorite.setImageResource(R.drawable.ic_favorite_disabled)
        }
    }

    /**
     * Marks the bound item as visited too, so a later rebind of the same item keeps the mark
     * shown.
     */
    fun enableVisitedMarker() {
        vehicleCardItem?.isVisited = true
        visitedMark.becomeVisible()
    }

    fun updatePriceReductionMarkVisibility(isVisible: Boolean) {
        priceReductionMark.becomeVisibleIf(isVisible)
    }

    fun hidePriceReductionMark() {
        priceReductionMark.becomeGone()
    }

    /**
     * Only the quality logo is cleared here; gallery images are released through onImageDestroyed.
     */
    fun cleanUp() {
        imageLoader.clear(ivQualiLogo)
    }

    /**
     * Each call adds one more subscription; calling it twice without cleanUpViewEventListeners in
     * between makes one tap toggle the favorite twice.
     */
    fun setUpViewEventListeners() {
        val favoriteDisposable = ivFavorite.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                vehicleCardItem?.let {
                    setFavorite(!it.isFavorite)
                    vehicleListener.toggleFavoriteStatus(it, bindingAdapterPosition)
                }
            }

        compositeDisposable.add(favoriteDisposable)
    }

    fun cleanUpViewEventListeners() {
        // clear disposes the current subscriptions but leaves the container usable, so
        // setUpViewEventListeners can subscribe again afterwards.
        compositeDisposable.clear()
    }

    /**
     * For seller "Garage" and zip "8000" the result is "Garage • 8000", with the bold font span
     * covering the first 9 characters. A blank seller gives only the zip, and a blank zip leaves
     * the seller part with its trailing separator.
     */
    private fun buildZipSellerText(sellerName: String, zipCode: String): SpannableString {
        val text = SpannableStringBuilder("")
        if (sellerName.isNotBlank()) {
            val sellerNameWithTriangle = "$sellerName \u2022 "
            text.append(sellerNameWithTriangle)
            val makeItSansTypeface = ResourcesCompat.getFont(itemView.context, R.font.makeitsans_bold)
            text.setSpan(
                CustomTypefaceSpan(makeItSansTypeface),
                0,
                sellerNameWithTriangle.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (zipCode.isNotBlank()) {
            text.append(zipCode)
        }

        return SpannableString.valueOf(text)
    }

    /**
     * onImageSelected has a default body that only logs, so implementers need to supply only
     * onOpenVehicle and toggleFavoriteStatus.
     */
    interface VehicleListener<T> {
        fun onOpenVehicle(vehicleItem: T, imagePosition: Int)

        fun onImageSelected(vehicleItem: T) {
            Timber.d("Swiping images of vehicle $vehicleItem")
        }

        fun toggleFavoriteStatus(vehicleItem: T, itemPosition: Int)
    }

    companion object {
        const val ENABLE_VISITED_MARKER: String = "ENABLE_VISITED_MARKER"
    }
}
