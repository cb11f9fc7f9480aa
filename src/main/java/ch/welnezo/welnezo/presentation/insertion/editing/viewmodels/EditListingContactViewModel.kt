/*
 * Describes the contact page's view model. The page reads contact attributes and billing-open
 * events from the two streams and reports edits through onAttributeChanged. It saves with
 * saveContactData, whose Completable does nothing until subscribed.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.viewmodels

import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttributeUiModel
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactDataUiModel
import io.reactivex.Completable
import io.reactivex.Flowable

/** The contact page of edit listing: the public and billing address forms. */
interface EditListingContactViewModel {
    val openBillingContact: Flowable<Int>
    val contactAttributesUiModel: Flowable<ContactDataUiModel>
    fun localize(key: String): String
    fun initAttributes()
    fun saveContactData(): Completable
    fun onAttributeChanged(attribute: ContactAttributeUiModel)
}
