/*
 * One migration step, given an AutoScout24Component to do its work.
 */
package ch.welnezo.welnezo.migration

import ch.welnezo.welnezo.shared.services.AutoScout24Component

interface Migration {
    fun migrate(as24Component: AutoScout24Component)
}
