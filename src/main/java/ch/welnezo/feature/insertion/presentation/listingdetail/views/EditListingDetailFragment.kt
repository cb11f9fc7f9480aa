/*
 * Lets the user edit an existing vehicle listing: mileage, price, additional title, comments and
 * its images. The fragment gets a view model shared with the host activity and starts it with the
 * vehicle id from the navigation arguments. It then collects four flows while the view is started:
 * screen state, field-error effects, the bound UI model and one-shot events, and renders each into
 * the view binding. User input goes back the other way: text listeners push field values to the
 * view model, and buttons start saving, web navigation or image actions. Two activity-result
 * launchers bring back picked image paths and the gallery position. The binding and both launchers
 * live only between view creation and `onDestroyView`.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.views

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.core.entities.vehicle.VehicleType
import ch.welnezo.feature.insertion.InsertionFeatureNavigator
import ch.welnezo.feature.insertion.R
import ch.welnezo.feature.insertion.databinding.FragmentEditListingDetailBinding
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.MyListingDetailEffect
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.MyListingDetailEvent
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.MyListingDetailState
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.MyListingDetailUiModel
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.MyListingPickImageProgressUiModel
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.MyListingPropertyType
import ch.welnezo.feature.insertion.presentation.listingdetail.viewmodel.EditListingDetailViewModel
import ch.welnezo.feature.insertion.presentation.listingdetail.viewmodel.EditListingDetailViewModelImpl
import ch.welnezo.shared.exts.hideKeyboard
import ch.welnezo.shared.exts.makeErrorSnackBar
import ch.welnezo.shared.exts.showProgressDialog
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.shared.uimodel.ProgressDialogUiModel
import ch.welnezo.shared.uimodel.SnackbarUiModel
import ch.welnezo.shared.uimodel.ToastUiModel
import ch.welnezo.shared.view.IntegerTextWatcher
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import dagger.android.support.AndroidSupportInjection
import java.io.File
import javax.inject.Inject
import timber.log.Timber

/**
 * All UI decisions come from the view model's flows. The fragment only renders them and forwards
 * clicks, text and activity results.
 */
class EditListingDetailFragment : Fragment() {
    /**
     * Non-null only between `onCreateView` and `onDestroyView`. Reading `binding` outside that
     * window throws from `requireNotNull`.
     */
    private var _binding: FragmentEditListingDetailBinding? = null
    /**
     * Built once per view in `initBottomSheetEditImages`. Its adapter's click handler reads the
     * pager's current page when the click happens.
     */
    private lateinit var bottomSheetEditImages: BottomSheetDialog
    private lateinit var bottomSheetEditImagesAdapter: MyListingEditImageBottomSheetAdapter
    /**
     * Keeps the last error snackbar so that showing a new one first dismisses the old one, and
     * only one error is on screen at a time.
     */
    private var currentErrorSnackbar: Snackbar? = null
    private lateinit var imageAdapter: MyListingImageAdapter

    @Inject
    lateinit var imageLoader: ImageLoader
    /**
     * Null until the first loading event. `isLoading` is derived from it, so the field is both the
     * dialog handle and the loading flag.
     */
    private var loadingDialog: ProgressDialog? = null

    @Inject
    lateinit var navigator: InsertionFeatureNavigator
    private lateinit var startForResultImageDetail: ActivityResultLauncher<Intent>
    private lateinit var startForResultImagePicker: ActivityResultLauncher<Intent>
    /**
     * Scoped to the activity through `requireActivity()`, so it outlives this fragment's view and
     * is shared by anything else in the same activity that asks for this class.
     */
    private lateinit var viewModel: EditListingDetailViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Supplies `extraVehicleId`, which starts the view model in `onViewCreated`.
     */
    private val args by navArgs<EditListingDetailFragmentArgs>()

    /**
     * Non-null view of `_binding` for code that runs only while the view exists.
     */
    private val binding: FragmentEditListingDetailBinding
        get() = requireNotNull(_binding)

    /**
     * False when no dialog was ever created, when creating it failed because there was no context,
     * or after it was dismissed.
     */
    private val isLoading: Boolean
        get() = loadingDialog?.isShowing ?: false

    /**
     * Injection must come before the `ViewModelProvider` call, because `viewModelFactory` is an
     * injected `lateinit` field and would be uninitialised otherwise.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(EditListingDetailViewModelImpl::class.java)
    }

    /**
     * The collectors are launched with `launchWhenStarted`, so their bodies run only once the view
     * lifecycle reaches STARTED. By then the listeners, adapters, launchers and bottom sheet set
     * up below already exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init(args.extraVehicleId)
        observerState()
        observerEffect()
        observerUiModel()
        observerEvent()
        addTextChangedListener()
        initImagesAdapter()
        setOnClickListener()
        registerForActivityResults()
        initBottomSheetEditImages()
    }

    /**
     * Runs on every resume, including the return from the image picker or the gallery detail
     * screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
    }

    /**
     * The update button and the toolbar Save action do the same three steps: save, hide the
     * keyboard and drop focus from the four inputs.
     */
    private fun setOnClickListener() {
        binding.updateButton.setOnClickListener {
            viewModel.saveListing()
            activity?.hideKeyboard()
            clearFocus()
        }
        binding.goToWebButton.setOnClickListener {
            viewModel.openWebMobile()
        }
        // Uses the activity's back handling, so the toolbar arrow behaves like the system back
        // button.
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.addImageBtn.setOnClickListener {
            onAddImage()
        }
        binding.editImageBtn.setOnClickListener {
            openEditImageBottomSheet()
        }
        // Returns true only for `actionSave`, which marks the click as consumed. Every other menu
        // item returns false.
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.actionSave) {
                viewModel.saveListing()
                activity?.hideKeyboard()
                clearFocus()
                true
            } else {
                false
            }
        }
    }

    private fun openEditImageBottomSheet() {
        bottomSheetEditImages.show()
    }

    /**
     * Handles one-shot events from the view model: opening a URL, toasts, the blocking progress
     * dialog, error snackbars and the image-upload progress dialog.
     */
    private fun observerEvent() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.event.collect { event ->
                when (event) {
                    is MyListingDetailEvent.GoToWeb ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
                    is MyListingDetailEvent.ShowToast -> showToast(event.model)
                    is MyListingDetailEvent.ShowProgressDialog -> when (event.model) {
                        // The idle state both hides the progress dialog and clears focus, so the
                        // inputs are released once a save or similar operation finishes.
                        ProgressDialogUiModel.IdlingState -> {
                            hideProgressDialog()
                            clearFocus()
                        }
                        is ProgressDialogUiModel.LoadingState ->
                            showProgressDialog(event.model as ProgressDialogUiModel.LoadingState)
                    }
                    is MyListingDetailEvent.ShowSnackbar -> showSnackbarErrorMessage(event.model)
                    is MyListingDetailEvent.ShowPickImageProgress -> showImageProgressAlertDialog(event.model)
                }
            }
        }
    }

    /**
     * Builds a dialog whose content is a grid of the images currently being processed. The title,
     * message, buttons, cancelability and callbacks all come from the UI model. Nothing happens if
     * the fragment has no activity.
     */
    private fun showImageProgressAlertDialog(uiModel: MyListingPickImageProgressUiModel) {
        activity?.let { context ->
            val progressImagesList = RecyclerView(context)
            // Turns 16 dp into pixels using the system display density. For example, at density
            // 2.0 the padding is 32 px on each side.
            val padding = (16 * Resources.getSystem().displayMetrics.density).toInt()
            progressImagesList.setPadding(padding, padding, padding, padding)
            // Shows four images per row, so eight images take two rows.
            progressImagesList.layoutManager = GridLayoutManager(context, 4)
            val pickImageAdapter = MyListingPickImageAdapter(imageLoader)
            progressImagesList.adapter = pickImageAdapter
            pickImageAdapter.submitList(uiModel.images)
            val builder = MaterialAlertDialogBuilder(context)
                .setView(progressImagesList)
                .setTitle(uiModel.title)
                .setMessage(uiModel.message)
                .setCancelable(uiModel.cancelable)
                .setPositiveButton(uiModel.positiveButton) { _, _ ->
                    uiModel.positiveButtonListener?.invoke()
                }
                .setNegativeButton(uiModel.negativeButton) { _, _ ->
                    uiModel.negativeButtonListener?.invoke()
                }
            val dialog = builder.create()
            // The show listener is attached only when the model provides one. Otherwise the dialog
            // is shown without a hook.
            uiModel.onShowListener?.let { func ->
                dialog.setOnShowListener { func() }
            }
            dialog.show()
        }
    }

    /**
     * Maps the model duration to a toast length: only `LENGTH_LONG` gives a long toast, and every
     * other value is short. The toast is centred and skipped silently when the fragment is
     * detached.
     */
    private fun showToast(toastModel: ToastUiModel) {
        val context = context ?: return
        val duration = if (toastModel.duration == ToastUiModel.Duration.LENGTH_LONG) {
            Toast.LENGTH_LONG
        } else {
            Toast.LENGTH_SHORT
        }
        val toast = Toast.makeText(context, toastModel.message, duration)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * Creates a dialog only when none is showing. A second `LoadingState` while one is visible is
     * ignored, so the first message stays on screen.
     */
    private fun showProgressDialog(loadingState: ProgressDialogUiModel.LoadingState) {
        if (!isLoading) {
            loadingDialog = context?.showProgressDialog(message = loadingState.message)
        }
    }

    /**
     * Dismisses only a showing dialog. The reference is kept, and `isLoading` then reads false.
     */
    private fun hideProgressDialog() {
        if (isLoading) {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Drops focus from all four input layouts. This runs after save clicks and when the progress
     * dialog goes idle.
     */
    private fun clearFocus() {
        binding.kilometerInputLayout.clearFocus()
        binding.priceInputLayout.clearFocus()
        binding.additionTitleInputLayout.clearFocus()
        binding.commentsInputLayout.clearFocus()
    }

    /**
     * Maps each screen state to a fixed set of visibilities for the spinner, the Save menu item,
     * the image area, the form and the update button.
     */
    private fun observerState() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                when (state) {
                    is MyListingDetailState.Error -> showErrorState()
                    is MyListingDetailState.Loading -> showLoadingState()
                    MyListingDetailState.Success -> showSuccessState()
                }
            }
        }
    }

    /**
     * On error the spinner is hidden as well, so nothing of the form or its loading indicator
     * remains.
     */
    private fun showErrorState() {
        binding.progressBar.visibility = View.GONE
        binding.toolbar.menu.findItem(R.id.actionSave).isVisible = false
        binding.imagesContainer.visibility = View.GONE
        binding.detailScrollview.visibility = View.GONE
        binding.updateButton.visibility = View.GONE
    }

    /**
     * While loading, only the spinner is visible and saving is impossible from both the menu and
     * the button.
     */
    private fun showLoadingState() {
        binding.progressBar.visibility = View.VISIBLE
        binding.toolbar.menu.findItem(R.id.actionSave).isVisible = false
        binding.imagesContainer.visibility = View.GONE
        binding.detailScrollview.visibility = View.GONE
        binding.updateButton.visibility = View.GONE
    }

    /**
     * The only state that shows the form and enables both save entry points.
     */
    private fun showSuccessState() {
        binding.progressBar.visibility = View.GONE
        binding.toolbar.menu.findItem(R.id.actionSave).isVisible = true
        binding.imagesContainer.visibility = View.VISIBLE
        binding.detailScrollview.visibility = View.VISIBLE
        binding.updateButton.visibility = View.VISIBLE
    }

    /**
     * The pager adapter receives `onAddImage` and `onOpenImage` as callbacks, so taps on a page
     * start the picker or the gallery detail.
     */
    private fun initImagesAdapter() {
        imageAdapter = MyListingImageAdapter(imageLoader, ::onAddImage, ::onOpenImage)
        binding.imageViewPager.adapter = imageAdapter
        // Tabs only act as page indicators, so they need no configuration
        TabLayoutMediator(binding.tabLayout, binding.imageViewPager) { _, _ -> }.attach()
    }

    /**
     * Sets up the image-actions sheet. Type 0 makes the current pager image the main one and type
     * 1 deletes it. Any other type only closes the sheet. The action list is submitted once, from
     * `editImagesListUiModel` as it is when this runs.
     */
    private fun initBottomSheetEditImages() {
        val context = context ?: return
        val bottomSheetEditImagesList = RecyclerView(context)
        bottomSheetEditImagesList.layoutManager = LinearLayoutManager(context)
        bottomSheetEditImages = BottomSheetDialog(context).apply {
            setContentView(bottomSheetEditImagesList)
        }
        bottomSheetEditImagesAdapter = MyListingEditImageBottomSheetAdapter { model ->
            bottomSheetEditImages.dismiss()
            when (model.type) {
                0 -> viewModel.makeImageAsMain(binding.imageViewPager.currentItem)
                1 -> viewModel.deleteImage(binding.imageViewPager.currentItem)
            }
        }
        bottomSheetEditImagesAdapter.submitList(viewModel.editImagesListUiModel)
        bottomSheetEditImagesList.adapter = bottomSheetEditImagesAdapter
    }

    /**
     * Both launchers use the generic start-for-result contract. Each gets its handler as a lambda
     * built by the two functions below.
     */
    private fun registerForActivityResults() {
        startForResultImagePicker = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            handleImagePickerResult()
        )
        startForResultImageDetail = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            handleImageDetailResult()
        )
    }

    /**
     * Acts only on `RESULT_OK` with data present. It moves the pager to the returned index, and
     * the default of 0 is never used because the extra is checked first.
     */
    private fun handleImageDetailResult(): (ActivityResult) -> Unit = { result ->
        Timber.d(">>>handleImageDetailResult $result")
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                // Restores the gallery position the detail screen was left at
                if (data.hasExtra("extra.image_position_back")) {
                    binding.imageViewPager.currentItem = data.getIntExtra("extra.image_position_back", 0)
                }
            }
        }
    }

    /**
     * Reads the picked paths from the result extra and wraps each one in a `File`. It asks the
     * view model to add them at the pager's current index. A cancelled result, missing data or an
     * empty list does nothing.
     */
    private fun handleImagePickerResult(): (ActivityResult) -> Unit = { result ->
        Timber.d(">>>handleImagePickerResult $result")
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val imagePaths = data.getStringArrayListExtra("result.imageUrl")
                if (!imagePaths.isNullOrEmpty()) {
                    val files = ArrayList<File>()
                    for (path in imagePaths) {
                        Timber.d(">>>handleImagePickerResult() $path")
                        files.add(File(path))
                    }
                    viewModel.addImages(binding.imageViewPager.currentItem, files)
                }
            }
        }
    }

    /**
     * Starts the image picker through the navigator. The result comes back through
     * `handleImagePickerResult`.
     */
    private fun onAddImage() {
        activity?.let { context ->
            navigator.navigateImagePicker(context, startForResultImagePicker)
        }
    }

    /**
     * Opens the gallery detail at the current page with the view model's image URLs copied into an
     * `ArrayList`. The position chosen there returns through `handleImageDetailResult`.
     */
    private fun onOpenImage() {
        activity?.let { context ->
            navigator.navigateGalleryDetail(
                context,
                binding.imageViewPager.currentItem,
                ArrayList(viewModel.imageUrls),
                startForResultImageDetail
            )
        }
    }

    /**
     * Every UI model emission rebinds the whole form through `bindListingDetail`.
     */
    private fun observerUiModel() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiModel.collect { uiModel ->
                bindListingDetail(uiModel)
            }
        }
    }

    /**
     * Only `ShowTextError` is handled, and other effects are ignored. The error text goes to the
     * input layout, except for `Teaser`, where it is set on the additional-title edit text itself.
     */
    private fun observerEffect() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.effect.collect { effect ->
                if (effect is MyListingDetailEffect.ShowTextError) {
                    when (effect.type) {
                        MyListingPropertyType.Mileage -> binding.kilometerInputLayout.error = effect.error
                        MyListingPropertyType.Price -> binding.priceInputLayout.error = effect.error
                        MyListingPropertyType.Teaser -> binding.additionTitleEditText.error = effect.error
                        MyListingPropertyType.Comments -> binding.commentsInputLayout.error = effect.error
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Each listener forwards the new value to the view model. It then shows the field's end icon
     * only while that field has focus and is not empty.
     */
    private fun addTextChangedListener() {
        binding.kilometerEditText.addTextChangedListener(object : IntegerTextWatcher(binding.kilometerEditText) {
            override fun onChanged(value: Int) {
                viewModel.updateKilometer(value)
                binding.kilometerInputLayout.isEndIconVisible =
                    binding.kilometerEditText.hasFocus() && !binding.kilometerEditText.text.isNullOrEmpty()
            }
        })
        binding.priceEditText.addTextChangedListener(object : IntegerTextWatcher(binding.priceEditText) {
            override fun onChanged(value: Int) {
                viewModel.updatePrice(value)
                binding.priceInputLayout.isEndIconVisible =
                    binding.priceEditText.hasFocus() && !binding.priceEditText.text.isNullOrEmpty()
            }
        })
        binding.additionTitleEditText.doAfterTextChanged { editable ->
            viewModel.updateAdditionalTitle(editable.toString())
            binding.additionTitleInputLayout.isEndIconVisible =
                binding.additionTitleEditText.hasFocus() && !binding.additionTitleEditText.text.isNullOrEmpty()
        }
        binding.commentsEditText.doAfterTextChanged { editable ->
            viewModel.updateComment(editable.toString())
            binding.commentsInputLayout.isEndIconVisible =
                binding.commentsEditText.hasFocus() && !binding.commentsEditText.text.isNullOrEmpty()
        }
    }

    /**
     * Dismisses only when the previous snackbar is still shown or queued. A null or finished one
     * is left alone.
     */
    private fun dismissCurrentErrorSnackbar() {
        if (currentErrorSnackbar?.isShownOrQueued == true) {
            currentErrorSnackbar?.dismiss()
        }
    }

    /**
     * Replaces any current error snackbar. `LENGTH_LONG` and `LENGTH_SHORT` map directly, and any
     * other duration stays until dismissed. An action button is added only when both the action
     * and its label are non-null. The click re-reads the action from the model when it is tapped.
     */
    private fun showSnackbarErrorMessage(snackbarUiModel: SnackbarUiModel) {
        dismissCurrentErrorSnackbar()
        val container = binding.coordinatorLayout
        val duration = when (snackbarUiModel.duration) {
            SnackbarUiModel.Duration.LENGTH_LONG -> Snackbar.LENGTH_LONG
            SnackbarUiModel.Duration.LENGTH_SHORT -> Snackbar.LENGTH_SHORT
            else -> Snackbar.LENGTH_INDEFINITE
        }
        val snackbar = snackbarUiModel.snackbarAction?.let { snackbarAction ->
            snackbarAction.actionLabel?.let { actionLabel ->
                container.makeErrorSnackBar(
                    snackbarUiModel.message,
                    actionLabel,
                    { snackbarUiModel.snackbarAction?.action?.invoke() },
                    duration
                )
            }
        } ?: container.makeErrorSnackBar(snackbarUiModel.message, duration)
        // Swipe-to-dismiss is turned off, so the error goes away only through its duration, its
        // action or the next error.
        snackbar.behavior = object : BaseTransientBottomBar.Behavior() {
            override fun canSwipeDismissView(child: View): Boolean = false
        }
        currentErrorSnackbar = snackbar
        snackbar?.show()
    }

    /**
     * Rebinds every field from the model. Calling `setText` notifies the listeners added in
     * `addTextChangedListener`, so the bound values also flow back into the view model's update
     * methods.
     */
    private fun bindListingDetail(uiModel: MyListingDetailUiModel) {
        // Runs before the `setText` calls, so the length filters already apply to the model text.
        // For example, with `maxLength` 60, a 70-character title is cut to its first 60
        // characters.
        setupTextInputs(uiModel)
        binding.typeFullName.text = uiModel.typeNameFull
        binding.regDate.text = uiModel.regDate
        binding.addImageBtn.text = uiModel.addImageButton
        binding.editImageBtn.text = uiModel.editImageButton
        // The edit button appears only when `imageUrls` is non-null and non-empty, because there
        // is nothing to make main or delete otherwise.
        binding.editImageBtn.visibility = if (uiModel.imageUrls.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.addImageBtn.visibility = if (uiModel.hasAddingImageButton) View.VISIBLE else View.GONE
        // Trailers have no mileage field, so the kilometer input is hidden for
        // `VehicleType.Trailer` only.
        binding.kilometerInputLayout.visibility =
            if (uiModel.vehicleType != VehicleType.Trailer) View.VISIBLE else View.GONE
        binding.kilometerInputLayout.hint = uiModel.kilometer.label
        binding.kilometerEditText.setText(uiModel.kilometer.text)
        binding.priceInputLayout.hint = uiModel.price.label
        binding.priceEditText.setText(uiModel.price.text)
        binding.additionTitleInputLayout.hint = uiModel.additionTitle.label
        binding.additionTitleEditText.setText(uiModel.additionTitle.text)
        binding.commentsInputLayout.hint = uiModel.comments.label
        binding.commentsEditText.setText(uiModel.comments.text)
        binding.goToWebTitle.text = uiModel.goToWebUiModel.goToWebTitle
        binding.goToWebButton.text = uiModel.goToWebUiModel.goToWebButton
        binding.updateButton.text = uiModel.updateButton
        // Page dots make sense only with several images. With 0 or 1 image the tabs are
        // `INVISIBLE` and keep their space, and with 3 images they are visible.
        if (uiModel.imageUrlUiModels.size <= 1) {
            binding.tabLayout.visibility = View.INVISIBLE
        } else {
            binding.tabLayout.visibility = View.VISIBLE
        }
        imageAdapter.submitList(uiModel.imageUrlUiModels)
    }

    /**
     * Turns on character counters and matching length filters for the two free-text fields.
     * Assigning `filters` replaces any filters set earlier, so the limits follow the latest model.
     */
    private fun setupTextInputs(uiModel: MyListingDetailUiModel) {
        binding.additionTitleInputLayout.isCounterEnabled = true
        binding.additionTitleInputLayout.counterMaxLength = uiModel.additionTitle.maxLength
        binding.additionTitleEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.additionTitleEditText.filters = arrayOf(InputFilter.LengthFilter(uiModel.additionTitle.maxLength))
        binding.commentsInputLayout.isCounterEnabled = true
        binding.commentsInputLayout.counterMaxLength = uiModel.comments.maxLength
        binding.commentsEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.commentsEditText.filters = arrayOf(InputFilter.LengthFilter(uiModel.comments.maxLength))
    }

    /**
     * Creates the binding that the `binding` getter depends on until `onDestroyView`.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEditListingDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clears the binding so the destroyed view is not held. It unregisters both launchers because
     * `onViewCreated` registers new ones for each view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        startForResultImagePicker.unregister()
        startForResultImageDetail.unregister()
    }
}
