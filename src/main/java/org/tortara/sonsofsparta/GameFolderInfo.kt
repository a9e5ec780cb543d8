package org.tortara.sonsofsparta

/** What [GameData.inspect] read from a game folder; [titleId] and [title] come from param.sfo. */
data class GameFolderInfo(val path: String, val titleId: String?, val title: String?) {
    /** True when the folder holds this app's game. */
    val isThisGame: Boolean get() = titleId == GameData.TITLE_ID
}
