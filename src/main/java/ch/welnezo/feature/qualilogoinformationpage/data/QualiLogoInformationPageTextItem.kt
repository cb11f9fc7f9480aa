/*
 * Empty marker interface; the shown implementation pairs a title with a description.
 */
package ch.welnezo.feature.qualilogoinformationpage.data

interface QualiLogoInformationPageTextItem
