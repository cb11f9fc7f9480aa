// Stand-in for the Sourcepoint consent SDK (not served): it loads no consent message.
package com.sourcepoint.cmplibrary.model

class ConsentAction

enum class MessageLanguage { ENGLISH }

enum class PMTab { DEFAULT }
