// Stand-in for the AATKit ad SDK core (not served): options without settings.
package com.taltator.addapptr

class AdMobOptions

class DFPOptions

class GraviteRTBOptions
