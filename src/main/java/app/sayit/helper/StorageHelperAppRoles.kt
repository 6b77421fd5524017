/*
 * The roles of app.sayit.helper.StorageHelper whose classes are not yet in the build: the search
 * indexer that app.store.SyncRepository builds from its database and Json (search and
 * buildSearchResult, driven by sayit.text.TokenizeState and SuspendCallState). They need
 * model.SearchResult, search.*, sentence.Sentences, store.SearchIndexRow, tokenize.Tokenizer,
 * api.SearchFilter and content.SearchContent, none of which exist yet. They join StorageHelper.kt
 * again once those classes compile; until then this file stays out of the build (README). The
 * pending project assignments' hand-on (assignPendingProjects) is back in StorageHelper.kt.
 */
package app.sayit.helper

import android.content.SharedPreferences
import android.os.Bundle
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.execSQL
import androidx.work.impl.WorkDatabase_Impl
import api.SearchFilter
import content.SearchContent
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import model.Analysis
import model.Capture
import model.DetailItem
import model.SearchResult
import model.Segment
import search.ScoredRow
import search.Section
import search.TextSpan
import sentence.Sentences
import store.SearchIndexRow
import tokenize.Tokenizer
import xyz.obvinex.sayit.core.db.SayItDatabase
import java.nio.channels.FileChannel
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import kotlin.math.max
import kotlin.math.min

/**
 * first must hold the SayItDatabase and second the Json; both methods cast them on every call.
 */
class StorageHelperAppRoles(var first: Any?, var second: Any?) {
    /**
     * Decodes the capture's stored detail and splits each section of its text into sentences. In
     * each section it picks the sentence with the most distinct query terms, then keeps the
     * section whose snippet wins. That snippet text, section index and label go into the
     * SearchResult with the score passed in.
     */
    suspend fun buildSearchResult(userId: String, capture: Capture, score: Double, query: String): SearchResult {
        val json = second as Json
        // With no stored detail, items, analysis and segments are all null and only the capture
        // itself feeds the content.
        val detail = (first as SayItDatabase).captureDetailDao().find(userId, capture.id)
        val items = detail?.itemsJson?.let {
            // A field that fails to decode becomes null instead of failing the search, so one
            // broken column only drops its own part of the content.
            runCatching { json.decodeFromString(ListSerializer(DetailItem.serializer()), it) }.getOrNull()
        }
        val analysis = detail?.analysisJson?.let {
            runCatching { json.decodeFromString(Analysis.serializer(), it) }.getOrNull()
        }
        val segments = detail?.segmentsJson?.let {
            runCatching { json.decodeFromString(ListSerializer(Segment.serializer()), it) }.getOrNull()
        }
        val content = SearchContent.collect(capture, analysis, segments, items)
        @Suppress("UNCHECKED_CAST")
        val sections = listOf(Section(null, null, content.f as String)) + (content.g as ArrayList<Section>)

        var best: io.sentry.android.core.e1_2? = null
        var bestSection: Section? = null
        for (section in sections) {
            val text = section.text
            // Split the section into sentences
            val spans = ArrayList<TextSpan>()
            var start = 0
            for (i in 0 until text.length) {
                val ch = text[i]
                // Full-width 。！？； and a newline always end a sentence. ASCII . ! ? ; end one only
                // at the end of the text or when Sentences.isBoundary accepts the next character;
                // otherwise the mark stays mid-sentence.
                if (ch != '\u3002' && ch != '\uff01' && ch != '\uff1f' && ch != '\uff1b' && ch != '\n') {
                    if (ch != '.' && ch != '!' && ch != '?' && ch != ';') {
                        continue
                    }
                    val next = i + 1
                    if (next != text.length && !Sentences.isBoundary(text[next])) {
                        continue
                    }
                }
                // The terminator belongs to the sentence it ends.
                val end = i + 1
                Sentences.addSentence(start, end, text, spans)
                start = end
            }
            // Adds whatever follows the last terminator. If addSentence adds nothing at all, spans
            // stays empty and the section yields no snippet.
            Sentences.addSentence(start, text.length, text, spans)

            val snippet = if (spans.isEmpty()) {
                null
            } else {
                // A set, so a term repeated in the query counts once toward a sentence's match
                // count.
                val queryTerms = Tokenizer.tokenize(query).toHashSet()
                val phrase = Tokenizer.normalize(query).trim()
                val normalizedText = Tokenizer.normalize(text)
                var bestSpan: Triple<TextSpan, Int, List<Pair<Int, Int>>>? = null
                for (span in spans) {
                    val ranges = ArrayList<Pair<Int, Int>>()
                    val matched = HashSet<String>()
                    // Only a normalized phrase of at least two characters is searched. A hit must
                    // start at or after span.start and end by span.end, and the search resumes
                    // past each hit, so hits never overlap. One phrase hit marks every query term
                    // as matched.
                    if (phrase.length >= 2) {
                        var index = normalizedText.indexOf(phrase, span.start)
                        while (index >= 0 && phrase.length + index <= span.end) {
                            ranges.add(index to phrase.length + index)
                            index = normalizedText.indexOf(phrase, phrase.length + index)
                        }
                        if (ranges.isNotEmpty()) {
                            matched.addAll(queryTerms)
                        }
                    }
                    val spanStart = span.start
                    val sentenceText = text.substring(spanStart, span.end)
                    for (token in Tokenizer.tokenizeWithOffsets(sentenceText)) {
                        if (queryTerms.contains(token.text)) {
                            matched.add(token.text)
                            // Token offsets are relative to sentenceText, so adding spanStart puts
                            // them back into text coordinates.
                            ranges.add((token.start + spanStart) to (token.end + spanStart))
                        }
                    }
                    // Strict > keeps the earliest sentence among those tied on match count.
                    if (bestSpan == null || matched.size > bestSpan.second) {
                        bestSpan = Triple(span, matched.size, ranges)
                    }
                }
                // Never null here, since spans is not empty and the first span always sets
                // bestSpan.
                val top = bestSpan!!
                val chosen: TextSpan
                val hits: List<Pair<Int, Int>>
                val matchCount: Int
                // When no sentence matches, the first sentence is shown with no highlights.
                if (top.second > 0) {
                    chosen = top.first
                    matchCount = top.second
                    hits = top.third
                } else {
                    chosen = spans[0]
                    hits = emptyList()
                    matchCount = 0
                }
                var from = chosen.start
                var to = chosen.end

                // Merge overlapping highlight ranges
                val merged = ArrayList<IntArray>()
                // Ranges are sorted by start, then end, and a range starting at or before the last
                // merged end extends it. For example, (2,5), (4,8), (8,10), (12,13) become (2,10)
                // and (12,13).
                for (range in hits.sortedWith(compareBy({ it.first }, { it.second }))) {
                    val last = merged.lastOrNull()
                    if (last != null) {
                        val rangeStart = range.first
                        val lastEnd = last[1]
                        if (rangeStart <= lastEnd) {
                            last[1] = max(lastEnd, range.second)
                            continue
                        }
                    }
                    merged.add(intArrayOf(range.first, range.second))
                }
                val highlights = merged.map { it[0] to it[1] }

                // Clip long sentences to a 160-character window near the first highlight
                if (to - from > 160) {
                    val firstHighlight = highlights.firstOrNull()
                    if (firstHighlight != null) {
                        from = firstHighlight.first
                    }
                    val spanStart = chosen.start
                    from -= 53
                    to -= 160
                    var windowStart = max(spanStart, min(from, to))
                    to = windowStart + 160
                    // A window starting on the low half of a surrogate pair skips it, and one
                    // whose last character is a high surrogate ends before it, so no pair is cut.
                    // The excerpt can then be 158 to 160 characters long.
                    from = if (windowStart > 0 && Character.isLowSurrogate(text[windowStart])) windowStart + 1 else windowStart
                    windowStart += 159
                    if (Character.isHighSurrogate(text[windowStart])) {
                        to = windowStart
                    }
                }
                // Highlights outside the window are dropped and the rest are clipped to it. They
                // stay offsets into text, not into excerpt.
                val visible = highlights
                    .filter { it.second > from && it.first < to }
                    .map { max(it.first, from) to min(it.second, to) }
                val excerpt = text.substring(from, to)
                io.sentry.android.core.e1_2(excerpt, visible, matchCount)
            }
            // Only a strictly larger b replaces the best snippet, so the earlier section wins a
            // tie.
            if (snippet == null || best != null && snippet.b <= best.b) {
                continue
            }
            best = snippet
            bestSection = section
        }

        val title = capture.title ?: capture.fallbackTitle ?: ""
        // When no section produced a snippet, the capture summary, or else an empty string, is
        // used. The section index and label then stay null.
        val snippetText = if (best != null) best.a else capture.summary ?: ""
        return SearchResult(
            capture.id,
            title,
            capture.category,
            capture.createdAt,
            capture.projectIds,
            bestSection?.index,
            bestSection?.label,
            snippetText,
            score
        )
    }

    /**
     * Finds index rows for the query and scores each against the query terms. It keeps those
     * scoring at least 0.34 that pass the project filter, orders them by score and then newest
     * createdAt, and builds a full result for each of the first limit.
     */
    suspend fun search(userId: String, query: String, filter: SearchFilter?, limit: Int): List<SearchResult> {
        val database = first as SayItDatabase
        val terms = Tokenizer.tokenize(query)
        val cjkTerms = terms.filter { Tokenizer.isCjk(it) }
        val otherTerms = terms.filter { !Tokenizer.isCjk(it) }
        val ftsQuery = if (otherTerms.isEmpty()) {
            null
        } else {
            // Each non-CJK term is quoted and followed by * and a space, so cat and dog give
            // "cat"* "dog"* with a trailing space. When every term is CJK there is no match query,
            // and those terms are looked up one by one below.
            otherTerms.joinToString("") { "\"$it\"* " }
        }
        val queryTerms = Tokenizer.tokenize(query)
        // A query with no tokens returns an empty list before any database access.
        if (queryTerms.isEmpty()) {
            return emptyList()
        }
        val phrase = Tokenizer.normalize(query).trim()
        // Rows are keyed by id with putIfAbsent, so a row found by both lookups, or by several CJK
        // terms, is kept once in the order first found.
        val rows = LinkedHashMap<String, SearchIndexRow>()
        if (ftsQuery != null) {
            for (row in database.searchIndexDao().match(ftsQuery, userId)) {
                rows.putIfAbsent(row.id, row)
            }
        }
        for (term in cjkTerms) {
            for (row in database.searchIndexDao().findByToken(userId, term)) {
                rows.putIfAbsent(row.id, row)
            }
        }
        if (rows.isEmpty()) {
            return emptyList()
        }

        val scored = rows.values.map { row ->
            val words = (row.terms + " " + row.moreTerms).split(' ').toHashSet()
            var hits = 0
            for (term in queryTerms) {
                if (words.contains(term) || Tokenizer.isCjk(term) && row.text.contains(term)) {
                    hits++
                }
            }
            // Finding the whole normalized phrase in row.text scores 1.0. Otherwise the score is
            // the share of query terms hit, and a repeated term counts each time it appears.
            val score = if (phrase.isNotEmpty() && row.text.contains(phrase)) 1.0 else hits.toDouble() / queryTerms.size
            ScoredRow(row, score)
        }
        // With three query terms, one hit scores 0.33 and is dropped, while two score 0.67 and
        // stay. With two terms, a single hit (0.5) is enough.
        val relevant = scored.filter { it.score >= 0.34 }
        if (relevant.isEmpty()) {
            return emptyList()
        }

        // Load the stored captures in batches of ids
        val batches = v6.m_2.a1(relevant.map { it.row.id })
        val captureJson = ArrayList<String>()
        for (batch in batches) {
            captureJson.addAll(database.captureJsonDao().findJson(userId, batch))
        }
        val json = second as Json
        // Unlike the detail fields in buildSearchResult, a capture that fails to decode throws out
        // of search.
        val captures = captureJson.map { json.decodeFromString(Capture.serializer(), it) }
        val capturesById = captures.associateBy { it.id }

        val matches = relevant.mapNotNull { scoredRow ->
            var capture = capturesById[scoredRow.row.id]
            // Rows whose capture was not loaded are dropped.
            if (capture != null) {
                val projectIds = capture.projectIds
                if (filter != null) {
                    val projectId = filter.projectId
                    // A filter projectId of "none" keeps only captures in no project, and any
                    // other id keeps captures that list it. A null filter or null projectId keeps
                    // all.
                    if (projectId != null && (if (projectId == "none") projectIds.isNotEmpty() else !projectIds.contains(projectId))) {
                        capture = null
                    }
                }
            }
            if (capture != null) scoredRow to capture else null
        }
        // Equal scores are ordered newest createdAt first. take throws IllegalArgumentException
        // for a negative limit.
        val ranked = matches
            .sortedWith(
                compareByDescending<Pair<ScoredRow, Capture>> { it.first.score }
                    .thenByDescending { it.second.createdAt }
            )
            .take(limit)
        // Results are built one after another, each reading its capture detail from the database
        // again.
        return ranked.map { (scoredRow, capture) ->
            buildSearchResult(userId, capture, scoredRow.score, query)
        }
    }
}
