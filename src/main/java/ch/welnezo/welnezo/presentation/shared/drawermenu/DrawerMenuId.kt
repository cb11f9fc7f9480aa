package ch.welnezo.welnezo.presentation.shared.drawermenu

/** Marks an int that is the id of a drawer menu entry. */
@Retention(AnnotationRetention.SOURCE)
annotation class DrawerMenuId
