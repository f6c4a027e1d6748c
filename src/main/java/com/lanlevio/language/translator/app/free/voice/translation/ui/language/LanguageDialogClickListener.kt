/*
 * Handles the positive button of the language download and removal dialogs. Action 0 downloads,
 * first going through the purchase prompt when HomeFragment.lockLanguageDownload is set. Any other
 * action deletes the model through the view model.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.language

import android.content.DialogInterface
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.ui.home.HomeFragment

class LanguageDialogClickListener private constructor(
    private val fragment: LanguageFragment,
    private val position: Int,
    private val item: Language,
    private val action: Int
) : DialogInterface.OnClickListener {

    /**
     * Argument order picks the action: (fragment, position, item) makes a download listener, while
     * the constructor below, with item before position, makes a removal listener.
     */
    constructor(fragment: LanguageFragment, position: Int, item: Language) : this(fragment, position, item, 0)

    constructor(fragment: LanguageFragment, item: Language, position: Int) : this(fragment, position, item, 1)

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                dialog.dismiss()
                if (HomeFragment.lockLanguageDownload) {
                    try {
                        with(fragment.customDialogs) {
                            // The prompt receives one callback object per choice, each built with
                            // the same position and item, so every path refers to the same row.
                            askFromUser(
                                fragment.requireActivity(),
                                MainActivity.product,
                                ConfirmDownloadAction1(fragment, position, item),
                                ConfirmDownloadNoAction,
                                ConfirmDownloadAction3(fragment, position, item),
                                ConfirmDownloadAction4(fragment, position, item),
                                ConfirmDownloadAction5(fragment, position, item),
                                ConfirmDownloadPurchase(fragment,position, item)
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // If the prompt throws, the trace is printed and the download starts
                        // anyway, so a failing prompt never blocks the download.
                        fragment.performDownload(position, item)
                    }
                } else {
                    fragment.performDownload(position, item)
                }
            }
            else -> {
                dialog.dismiss()
                // On success ConfirmRemoveAction stores SUPPORTED and updates the row at its list
                // position. Failures go to DeleteFailureListener.
                fragment.viewModel.deleteModel(
                    item,
                    ConfirmRemoveAction(fragment, item, position),
                    DeleteFailureListener(fragment, item)
                )
            }
        }
    }
}
