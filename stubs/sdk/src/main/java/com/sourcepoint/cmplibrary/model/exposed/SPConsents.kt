// Stand-in for the Sourcepoint consent SDK (not served): it loads no consent message.
package com.sourcepoint.cmplibrary.model.exposed

class SPConsents(val gdpr: SPGDPRConsent?)

class SPGDPRConsent(val consent: GDPRConsent)

class GDPRConsent(val grants: Map<String, GDPRPurposeGrants>)

class GDPRPurposeGrants(val granted: Boolean)

class SpConfig
