// Stand-in for the Instabug SDK's crash CacheDirectory (not served here): a directory whose files
// are named "<id>.json", one per cached crash; a DirectoryFactory hands it out when first needed
// (or null when no directory can be had yet).
package com.instabug.early_crash.caching

import java.io.File

open class CacheDirectory(parent: File, name: String) : File(parent, name) {

    fun fileForId(id: String): File = File(this, "$id.json")

    fun interface DirectoryFactory {
        operator fun invoke(): CacheDirectory?
    }
}
