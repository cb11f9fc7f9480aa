// Stand-in for the AATKit ad SDK core (not in the first commit, not served): network options without settings.
package com.taltator.addapptr

class AdMobOptions

class DFPOptions

class GraviteRTBOptions
