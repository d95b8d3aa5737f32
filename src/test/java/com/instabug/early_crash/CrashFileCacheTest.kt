package com.instabug.early_crash

import com.instabug.early_crash.caching.CacheDirectory
import com.instabug.early_crash.caching.CrashFileCache
import com.instabug.early_crash.threading.ExecutionMode
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class CrashFileCacheTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun writeLatestReadListDeleteTrimAndClear() {
        val directory = CacheDirectory(folder.root, "crashes")
        val cache = CrashFileCache { directory }
        val mode = ExecutionMode.Immediate
        for (n in 1..3) cache.writeCrash(n * 100L, JSONObject().put("n", n), mode)

        assertEquals("300", cache.readLatestCrash(mode)?.first)
        assertEquals(3, cache.readLatestCrash(mode)?.second?.getInt("n"))
        assertEquals(2, cache.readCrash("200", mode)?.getInt("n"))
        assertNull(cache.readCrash("999", mode))
        assertEquals(listOf("100", "200", "300"), cache.listCrashIds(mode).sorted())

        cache.deleteCrash("100", mode)
        assertEquals(listOf("200", "300"), cache.listCrashIds(mode).sorted())
        cache.trimOldestFiles(1, mode)
        assertEquals(listOf("300"), cache.listCrashIds(mode))

        cache.clearAll(mode)
        assertFalse(directory.exists())
        assertEquals(emptyList<String>(), cache.listCrashIds(mode))
        assertNull(cache.readLatestCrash(mode))
        cache.writeCrash(400L, JSONObject().put("n", 4), mode)
        assertEquals(listOf("400"), cache.listCrashIds(mode))
    }
}
