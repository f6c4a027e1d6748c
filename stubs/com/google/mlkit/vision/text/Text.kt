// Stand-in for ML Kit's Text, which is not served here (see TextRecognition): tesseract's words,
// grouped into blocks by its block and paragraph numbers and into lines by its line numbers.
package com.google.mlkit.vision.text

import android.graphics.Rect

class Text internal constructor(val textBlocks: List<TextBlock>) {
    internal companion object {
        /** Columns: level page block par line word left top width height conf text; words are level 5. */
        fun fromTsv(tsv: String, separator: String) = Text(
            tsv.lines().map { it.split('\t') }.filter { it.size == 12 && it[0] == "5" && it[11].isNotBlank() }
                .groupBy { it[2] to it[3] }.values.map { words ->
                    val box = Rect()
                    words.forEach {
                        val (left, top) = it[6].toInt() to it[7].toInt()
                        box.union(left, top, left + it[8].toInt(), top + it[9].toInt())
                    }
                    TextBlock(words.groupBy { it[4] }.values.joinToString("\n") { line ->
                        line.joinToString(separator) { it[11] }
                    }, box)
                })
    }
}

class TextBlock internal constructor(val text: String, val boundingBox: Rect?)
