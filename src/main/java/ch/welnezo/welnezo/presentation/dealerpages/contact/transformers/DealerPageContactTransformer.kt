/*
 * Builds the contact tab model for an account. The dealer and the contact may each be null when
 * their load failed or gave nothing.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact.transformers

import ch.welnezo.welnezo.domain.dealerpages.models.DealerContact
import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.DealerPageContactUiModel

interface DealerPageContactTransformer {
    fun transform(accountId: Int, dealer: DealerPage?, contact: DealerContact?): DealerPageContactUiModel
}
