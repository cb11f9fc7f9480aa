/*
 * Runs address operations for the signed-in user. It reads the user id and language afresh on each
 * call and passes them, with any arguments, to the repository.
 */
package ch.welnezo.feature.insertion.domain.contactdata

import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.insertion.domain.contactdata.model.SavedAddress
import ch.welnezo.feature.insertion.domain.contactdata.repository.UserAddressRepository
import ch.welnezo.welnezo.shared.user.services.IUserService

class UserAddressUseCase(
    private val repository: UserAddressRepository,
    private val userService: IUserService,
    private val localizationUseCase: LocalizationUseCase
) {
    /**
     * With no authorized user the id falls back to 0, so calls still go out using that id.
     */
    private val userId get() = userService.authorizedUser?.id ?: 0
    private val lng get() = localizationUseCase.currentLanguage.isoCode

    fun getAddress() = repository.getAddresses(userId, lng)

    fun getPhoneTypesList() = repository.getPhoneTypeList(userId, lng)

    fun saveUserAddress(address: SavedAddress, addressPublic: SavedAddress) =
        repository.saveAddresses(userId, lng, address, addressPublic)
}
