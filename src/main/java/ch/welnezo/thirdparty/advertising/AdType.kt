/*
 * Ad formats: native ads and banners of several sizes.
 */
package ch.welnezo.thirdparty.advertising

enum class AdType { Native, MultipleSizeBanner }
