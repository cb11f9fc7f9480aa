/*
 * Dagger component that injects MoreFragment and AccountBottomSheetFragment from
 * AutoScout24Component's bindings; unlike MainComponent, it declares no scope or modules.
 */
package ch.welnezo.welnezo.more.di

import ch.welnezo.welnezo.more.AccountBottomSheetFragment
import ch.welnezo.welnezo.more.MoreFragment
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import dagger.Component

@Component(dependencies = [AutoScout24Component::class])
interface MoreComponent {
    fun inject(moreFragment: MoreFragment)

    fun inject(accountBottomSheetFragment: AccountBottomSheetFragment)
}
