/*
 * Builds the listing detail UI model from a MyListingItem and takes every label from
 * LocalizationUseCase by key. Image URLs are built by joining the item's image host with each
 * relative path at one fixed size spec through VehicleUtil.buildImageUrl. transformUrlImages and
 * getImageUrlListUiModel both follow this rule. transform and getAddImageButtonTitle use the URL
 * count to decide whether the add button appears and what its remaining-count text says.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.transformer

import ch.welnezo.core.entities.vehicle.VehicleType
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.insertion.VehicleUtil
import ch.welnezo.feature.insertion.domain.mylisting.model.MyListingItem
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.BottomSheetEditImagesUiModel
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.GoToWebUiModel
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.MyListingDetailNumberTextField
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.MyListingDetailState
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.MyListingDetailStringTextField
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.MyListingDetailUiModel
import ch.welnezo.feature.insertion.presentation.listingdetail.views.MyListingDetailImageUiModel
import java.util.Locale
import javax.inject.Inject

class MyListingDetailTransformerImpl @Inject constructor(
    private val localizationUseCase: LocalizationUseCase
) : MyListingDetailTransformer {

    override fun transform(item: MyListingItem): MyListingDetailUiModel {
        // The built URLs are used here only for their count, while imageUrls passes on the raw
        // relative paths.
        val urlImages = transformUrlImages(item)
        return MyListingDetailUiModel(
            id = item.id,
            vehicleType = VehicleType.findVehicleType(item.vehicleTypeId),
            imageUrlUiModels = getImageUrlListUiModel(item),
            imageUrls = item.images?.relativePaths,
            addImageButton = getAddImageButtonTitle(item),
            editImageButton = localizationUseCase.localize("general.buttontitle.edit"),
            hasAddingImageButton = urlImages.isNotEmpty() && urlImages.size < item.maxNumberOfImages,
            maxNumberOfImages = item.maxNumberOfImages,
            typeNameFull = String.format("%s %s", item.make, item.typeName),
            regDate = String.format(Locale.getDefault(), "%02d.%s", item.firstRegMonth, item.firstRegYear),
            kilometer = MyListingDetailNumberTextField(item.km, localizationUseCase.localize("mylistings.edit.kilometer"), item.km.toString()),
            price = MyListingDetailNumberTextField(item.price, localizationUseCase.localize("mylistings.edit.price"), item.price.toString()),
            additionTitle = MyListingDetailStringTextField(localizationUseCase.localize("mylistings.edit.additionalTitle"), item.teaser, 125),
            comments = MyListingDetailStringTextField(localizationUseCase.localize("mylistings.edit.commentTitle"), item.comments, 10000),
            goToWebUiModel = GoToWebUiModel(localizationUseCase.localize("mylistings.edit.linkToMobileWebText"), localizationUseCase.localize("mylistings.edit.linkToMobileWebLabel"), item.editAdUrl),
            updateButton = localizationUseCase.localize("mylistings.edit.save")
        )
    }

    /**
     * Every exception maps to the same Error object, and ex is not inspected.
     */
    override fun transformErrorState(ex: Exception): MyListingDetailState.Error {
        return MyListingDetailState.Error
    }

    /**
     * Yields a single placeholder tile when the item has no image data. It yields nothing when
     * host or paths are null or empty, and otherwise one image tile per path.
     */
    private fun getImageUrlListUiModel(item: MyListingItem): MutableList<MyListingDetailImageUiModel> {
        val listUiModel: MutableList<MyListingDetailImageUiModel> = mutableListOf()
        if (item.images == null) {
            // With no image data the remaining count equals the maximum, so a maximum of 10 puts
            // 10 in place of {0}.
            val remainingImage = item.maxNumberOfImages
            val text = localizationUseCase.localize("mylistings.imageRemaining_n")
                .replace("{0}", remainingImage.toString(), false)
            listUiModel.add(MyListingDetailImageUiModel.EmptyItem(text))
            return listUiModel
        }

        if (item.images.host.isNullOrEmpty() ||
            item.images.relativePaths.isNullOrEmpty()
        ) {
            return listUiModel
        }

        // Uses the same size spec and order as transformUrlImages, so tiles and URLs line up index
        // by index.
        item.images.relativePaths?.forEach { urlPath ->
            val url = VehicleUtil.buildImageUrl(requireNotNull(item.images.host), urlPath, "640x2048/3/90")
            listUiModel.add(MyListingDetailImageUiModel.ImageItem(url))
        }

        return listUiModel
    }

    /**
     * Returns URLs in path order. The list is empty when images is null or when host or
     * relativePaths is null or empty.
     */
    override fun transformUrlImages(item: MyListingItem): List<String> {
        if (item.images == null) {
            return listOf()
        }
        val imageUrlList = mutableListOf<String>()
        if (item.images.host.isNullOrEmpty() ||
            item.images.relativePaths.isNullOrEmpty()
        ) {
            return imageUrlList
        }

        item.images.relativePaths?.forEach { urlPath ->
            val url = VehicleUtil.buildImageUrl(requireNotNull(item.images.host), urlPath, "640x2048/3/90")
            imageUrlList.add(url)
        }

        return imageUrlList
    }

    fun getAddImageButtonTitle(item: MyListingItem): String {
        // Remaining slots are counted from built URLs, so an item without usable images reports
        // the full maximum. For example, a maximum of 10 with 9 URLs picks imageRemaining_1 with
        // {0} set to 1.
        val remainingImage = (item.maxNumberOfImages - transformUrlImages(item).size)
        return when (remainingImage) {
            // The zero key gets no {0} replacement, and any count other than 0 or 1 falls to
            // imageRemaining_n.
            0 -> localizationUseCase.localize("mylistings.imageRemaining_0")
            1 -> localizationUseCase.localize("mylistings.imageRemaining_1")
                .replace("{0}", remainingImage.toString(), false)
            else -> localizationUseCase.localize("mylistings.imageRemaining_n")
                .replace("{0}", remainingImage.toString(), false)
        }
    }

    /**
     * Holds a header that reuses the generic edit label, followed by two actions told apart by ids
     * 0 and 1, which are make main image and delete.
     */
    override fun transformBottomSheetEditImagesList(): List<BottomSheetEditImagesUiModel> = listOf(
        BottomSheetEditImagesUiModel.HeaderItemUiModel(localizationUseCase.localize("general.buttontitle.edit")),
        BottomSheetEditImagesUiModel.EditItemUiModel(0, localizationUseCase.localize("mylistings.makeMainImage")),
        BottomSheetEditImagesUiModel.EditItemUiModel(1, localizationUseCase.localize("mylistings.deleteImage"))
    )
}
