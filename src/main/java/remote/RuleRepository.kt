package remote

import app.gate.DigestResult
import app.gate.RawPack

/** Where RuleUpdater learns of and fetches the server's rule pack (app.wrapper.Holder, kind 9, over the API client). */
interface RuleRepository {
    suspend fun parseLinkRules(): DigestResult?

    suspend fun fetchRules(digest: DigestResult): RawPack
}
