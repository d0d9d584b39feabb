/*
 * Reads every public entry of public.xml with a regex and, by reflection on R's nested class for
 * that type, asserts that the generated field holds the pinned id.
 */
package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

/** The build links res/ with aapt: every id pinned in public.xml is the value R gives that name. */
class ResourcePinsTest {
    @Test
    fun everyPinnedIdKeepsItsValue() {
        val pins = Regex("""<public type="(\w+)" name="(\w+)" id="0x([0-9a-f]+)"""")
            .findAll(File("src/main/res/values/public.xml").readText()).toList()
        // Stops a regex that matches nothing from passing with zero pins checked.
        assertEquals(true, pins.size > 150)
        for (pin in pins) {
            val (type, name, hex) = pin.destructured
            val field = Class.forName("${R::class.java.name}\$$type").getField(name)
            assertEquals("$type/$name", hex.toLong(16).toInt(), field.getInt(null))
        }
    }
}
