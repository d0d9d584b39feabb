package model

/** One saved video of the downloads list: its file name and its path. */
data class DownloadedVideo(@JvmField val title: String, @JvmField val path: String)
