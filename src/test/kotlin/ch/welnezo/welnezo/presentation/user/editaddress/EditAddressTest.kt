package ch.welnezo.welnezo.presentation.user.editaddress

import ch.welnezo.core.TestCore
import ch.welnezo.welnezo.LegacyServices
import ch.welnezo.welnezo.data.masterdata.local.MasterDataLocalDataSourceImpl
import ch.welnezo.welnezo.data.masterdata.remote.MasterDataRemoteDataSourceImpl
import ch.welnezo.welnezo.data.users.UserRepositoryImpl
import ch.welnezo.welnezo.data.users.local.UserLocalDataSourceImpl
import ch.welnezo.welnezo.data.users.remote.UserRemoteDataSourceImpl
import ch.welnezo.welnezo.domain.masterdata.UserCountryUsecase
import ch.welnezo.welnezo.domain.users.UserAddressUsecase
import ch.welnezo.welnezo.domain.users.models.Address
import ch.welnezo.welnezo.presentation.user.editaddress.transformers.AddressErrorUiModelTransformerImpl_Factory
import ch.welnezo.welnezo.presentation.user.editaddress.transformers.AddressTransformerImpl
import ch.welnezo.welnezo.presentation.user.editaddress.transformers.AddressUiModelTransformerImpl_Factory
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.EditAddressErrorUiModel
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.EditAddressUiModel
import ch.welnezo.welnezo.presentation.user.editaddress.viewmodels.EditAddressViewModelImpl
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** P9 job 9: the user's billing address is loaded, edited and saved; a bad zip code is refused with a field error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditAddressTest {
    private val s = LegacyServices()

    @After
    fun tearDown() = s.t.stop()

    @Test
    fun addressIsEditedAndSaved() {
        s.userService.login(TestCore.USER, TestCore.PASSWORD).blockingGet()
        val retrofit = s.t.core.retrofit()
        val masterData = MasterDataModule().let {
            it.providesMasterDataRepository(MasterDataRemoteDataSourceImpl(retrofit), MasterDataLocalDataSourceImpl(s.t.app, s.dataStore),
                it.providesMasterDataService(s.t.core.masterDataUsecase()))
        }
        val vm = EditAddressViewModelImpl(
            UserAddressUsecase(UserRepositoryImpl(UserLocalDataSourceImpl(s.dataStore), UserRemoteDataSourceImpl(retrofit), s.userService), s.localization),
            UserCountryUsecase(masterData, s.localization), s.localization,
            AddressUiModelTransformerImpl_Factory.newAddressUiModelTransformerImpl(s.localization),
            AddressErrorUiModelTransformerImpl_Factory.newAddressErrorUiModelTransformerImpl(s.localization), AddressTransformerImpl())

        val ui = vm.getAddress(Address.TYPE_BILLING).blockingFirst()
        assertEquals("Bahnhofstrasse 1", ui.get(EditAddressUiModel.PARAM_STREET))
        assertEquals("Geschäft", ui.phoneNumbers[0].phoneTypeTitle)

        ui.set(EditAddressUiModel.PARAM_STREET, "Seestrasse 5")
        assertTrue(vm.checkChanges(ui))
        assertEquals("Seestrasse 5", vm.saveChanges(ui).blockingFirst().get(EditAddressUiModel.PARAM_STREET))
        assertEquals("Seestrasse 5", vm.getAddress(Address.TYPE_BILLING).blockingFirst().get(EditAddressUiModel.PARAM_STREET))

        ui.set(EditAddressUiModel.PARAM_ZIP, "12")
        val error = vm.saveChanges(ui).test().await().errors().single() as EditAddressErrorUiModel
        assertTrue(error.fieldErrors.containsKey("zip"))
    }
}
