package ch.welnezo.welnezo.shared.views

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The app's bottom sheet dialog.
 */
class AS24BottomSheetDialog(context: Context) : BottomSheetDialog(context)
