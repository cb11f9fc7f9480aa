// Stand-in for the Sourcepoint consent SDK (not served): it loads no consent message.
package com.sourcepoint.cmplibrary.core.nativemessage

class MessageStructure
