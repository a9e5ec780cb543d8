package org.tortara.sonsofsparta

import android.content.Context
import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import java.io.File

/** Reads the trophy set that the runtime unpacks into the user data folder. */
object Trophies {
    /**
     * The trophies in `<user data>/trophy/<title id>/TROP.XML`, in file order. A missing file gives
     * an empty list; a malformed one gives the trophies read before the error. Never throws.
     */
    fun load(context: Context): List<Trophy> {
        // The same folder the settings pass as --user_data_dir.
        val base = context.getExternalFilesDir(null) ?: context.filesDir
        val folder = File(base, "data/trophy/${GameData.TITLE_ID}")
        val file = File(folder, "TROP.XML")
        val trophies = ArrayList<Trophy>()
        if (!file.isFile) return trophies
        try {
            file.inputStream().use { input ->
                val parser = Xml.newPullParser()
                // A null encoding lets the parser take it from the XML declaration.
                parser.setInput(input, null)
                var attributes: Map<String, String>? = null
                var name = ""
                var detail = ""
                var event = parser.eventType
                while (event != XmlPullParser.END_DOCUMENT) {
                    if (event == XmlPullParser.START_TAG) {
                        when (parser.name) {
                            "trophy" -> {
                                attributes = (0 until parser.attributeCount)
                                    .associate { parser.getAttributeName(it) to parser.getAttributeValue(it) }
                                name = ""
                                detail = ""
                            }
                            "name" -> if (attributes != null) name = parser.nextText().trim()
                            "detail" -> if (attributes != null) detail = parser.nextText().trim()
                        }
                    } else if (event == XmlPullParser.END_TAG && parser.name == "trophy" && attributes != null) {
                        val id = attributes["id"].orEmpty()
                        val icon = File(folder, "Icons/TROP$id.PNG")
                        trophies += Trophy(
                            id = id,
                            name = name,
                            detail = detail,
                            grade = attributes["ttype"].orEmpty(),
                            hidden = attributes["hidden"].equals("yes", ignoreCase = true),
                            unlocked = attributes["unlockstate"].equals("true", ignoreCase = true),
                            icon = if (icon.isFile) icon else null,
                        )
                        attributes = null
                    }
                    event = parser.next()
                }
            }
        } catch (_: Throwable) {
            // Malformed or unreadable: keep what was read so far.
        }
        return trophies
    }

    /** The Portuguese name of a ttype grade, or null for an unknown one. */
    fun gradeName(grade: String?): String? = when (grade) {
        "P" -> "Platina"
        "G" -> "Ouro"
        "S" -> "Prata"
        "B" -> "Bronze"
        else -> null
    }
}
