/*
 * Checks a rules manifest given as JSON text, turns it into a RulesManifest, and builds the exact
 * byte string that its signature covers. parse checks the fields in a fixed order and throws
 * RuleLoadException at the first one that fails, so each call reports only one problem. parseInt
 * and asString are the strict readers it uses for numbers and strings. The parsed root object is
 * kept in the result as raw, and signingBytes later reads it back, drops the signature field and
 * appends the rules digest. All members are static, and calls share no mutable state.
 */
package app.gate;

import app.checks.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import app.matching.Charsets;
import app.matching.IntegerParser;
import app.matching.PatternCheck;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class ManifestParser {
   /**
    * Each platform may use only these three env names, and the match is case-sensitive, so "HTTP"
    * fails.
    */
   public static final Set ALLOWED_ENVS = SetsKt.setOf(new String[]{"http", "page", "media"});
   /**
    * Digits led by 1 to 9; parseInt and the createdAt check both use it.
    */
   public static final PatternCheck INTEGER_REGEX = new PatternCheck("[1-9][0-9]*");
   /**
    * Lowercase hex only, 64 digits.
    */
   public static final PatternCheck SHA256_REGEX = new PatternCheck("[0-9a-f]{64}");

   public static RulesManifest parse(String text) throws RuleLoadException {
      Intrinsics.checkNotNullParameter("text", text);
      JsonObject root;
      try {
         // Any parse error, whatever its type, is replaced by a RuleLoadException.
         JsonElement tree = kotlinx.serialization.json.Json.Default.parseToJsonElement(text);
         // Valid JSON that is not an object, such as an array or a bare number, leaves root null
         // and is rejected just below.
         if (tree instanceof JsonObject) {
            root = (JsonObject)tree;
         } else {
            root = null;
         }
      } catch (Exception e) {
         throw new RuleLoadException("清单不是合法的 JSON", 0);
      }

      if (root == null) {
         throw new RuleLoadException("清单必须是一个对象", 0);
      }

      Integer schema = parseInt((JsonElement)root.get("schema"));
      // Only schema 1 is accepted: a missing field, a quoted "1" or any other number all fail
      // here.
      if (schema == null || schema != 1) {
         throw new RuleLoadException("不认识的清单格式版本", 0);
      }

      // version must be a positive int, and it is also the upper bound for the revoked list
      // checked later.
      Integer versionNumber = parseInt((JsonElement)root.get("version"));
      if (versionNumber == null) {
         throw new RuleLoadException("version 必须是正整数", 0);
      }

      int version = versionNumber;
      Integer hostApi = parseInt((JsonElement)root.get("hostApi"));
      Integer hostApiMin = parseInt((JsonElement)root.get("hostApiMin"));
      // Both values must be positive ints with hostApiMin <= hostApi: 2 and 3 pass, equal values
      // pass, and 4 and 3 fail.
      if (hostApi == null || hostApiMin == null || hostApiMin > hostApi) {
         throw new RuleLoadException("hostApi / hostApiMin 必须是正整数，且 hostApiMin 不大于 hostApi", 0);
      }

      Object createdAtElement = root.get("createdAt");
      JsonPrimitive createdAtPrimitive;
      if (createdAtElement instanceof JsonPrimitive) {
         createdAtPrimitive = (JsonPrimitive)createdAtElement;
      } else {
         createdAtPrimitive = null;
      }

      // createdAt must be a bare number, not a quoted string
      String createdAt;
      if (createdAtPrimitive != null && !createdAtPrimitive.isString()) {
         createdAt = createdAtPrimitive.getContent();
      } else {
         createdAt = null;
      }

      // createdAt goes through the pattern and parseLong instead of parseInt, so values too large
      // for an int still pass, for example 5000000000.
      if (createdAt == null || !INTEGER_REGEX.matches(createdAt) || IntegerParser.parseLong(createdAt) == null) {
         throw new RuleLoadException("createdAt 必须是 Unix 毫秒", 0);
      }

      // sha256 must be a JSON string, while the numeric fields must be bare numbers.
      String sha256 = asString((JsonElement)root.get("sha256"));
      if (sha256 == null || !SHA256_REGEX.matches(sha256)) {
         throw new RuleLoadException("sha256 必须是 64 位小写十六进制", 0);
      }

      // size follows the same positive-int rule as version.
      Integer sizeNumber = parseInt((JsonElement)root.get("size"));
      if (sizeNumber == null) {
         throw new RuleLoadException("size 必须是正整数", 0);
      }

      int size = sizeNumber;
      Object platformsElement = root.get("platforms");
      JsonObject platforms;
      if (platformsElement instanceof JsonObject) {
         platforms = (JsonObject)platformsElement;
      } else {
         platforms = null;
      }

      // platforms must be a non-empty object; its keys are not checked, only the env list of each
      // value.
      if (platforms == null || platforms.isEmpty()) {
         throw new RuleLoadException("platforms 不能为空", 0);
      }

      // A platform value that is not an object, or that has no env array, leaves envs null and
      // fails the check below.
      for (Object item : platforms.entrySet()) {
         Map.Entry entry = (Map.Entry)item;
         String key = (String)entry.getKey();
         JsonElement platformElement = (JsonElement)entry.getValue();
         JsonObject platform;
         if (platformElement instanceof JsonObject) {
            platform = (JsonObject)platformElement;
         } else {
            platform = null;
         }

         JsonElement envElement;
         if (platform != null) {
            envElement = (JsonElement)platform.get("env");
         } else {
            envElement = null;
         }

         JsonArray envArray;
         if (envElement instanceof JsonArray) {
            envArray = (JsonArray)envElement;
         } else {
            envArray = null;
         }

         ArrayList envs;
         if (envArray != null) {
            envs = new ArrayList(CollectionsKt.collectionSizeOrDefault(envArray, 10));
            for (Object env : envArray) {
               // Non-string elements become null here, so the check below rejects them instead of
               // skipping them.
               envs.add(asString((JsonElement)env));
            }
         } else {
            envs = null;
         }

         // every platform needs a non-empty env list made only of allowed values
         boolean envOk = false;
         // Duplicates are allowed: ["http","http"] passes, while [] or ["http",1] fails.
         if (envs != null && !envs.isEmpty()) {
            envOk = true;
            for (Object env : envs) {
               String it = (String)env;
               if (it == null || !ALLOWED_ENVS.contains(it)) {
                  envOk = false;
                  break;
               }
            }
         }

         if (!envOk) {
            // The error names the failing platform key, so only the first bad platform in
            // iteration order is reported.
            throw new RuleLoadException("platforms." + key + ".env 只能取 http / page / media");
         }
      }

      Object revokedElement = root.get("revoked");
      JsonArray revokedArray;
      if (revokedElement instanceof JsonArray) {
         revokedArray = (JsonArray)revokedElement;
      } else {
         revokedArray = null;
      }

      // revoked may be empty, but it must be present as an array.
      if (revokedArray == null) {
         throw new RuleLoadException("revoked 必须是数组", 0);
      }

      ArrayList revoked = new ArrayList(CollectionsKt.collectionSizeOrDefault(revokedArray, 10));
      for (Object item : revokedArray) {
         Integer revokedVersion = parseInt((JsonElement)item);
         // Each entry must be a positive int below version: with version 5, [3, 4] passes and [5]
         // fails. Duplicates are not checked.
         if (revokedVersion == null || revokedVersion >= version) {
            throw new RuleLoadException("revoked 只能列出比 version 小的版本号", 0);
         }

         revoked.add(revokedVersion);
      }

      Object selfTestElement = root.get("selfTest");
      JsonArray selfTestArray;
      if (selfTestElement instanceof JsonArray) {
         selfTestArray = (JsonArray)selfTestElement;
      } else {
         selfTestArray = null;
      }

      // At least one self-test case is required.
      if (selfTestArray == null || selfTestArray.isEmpty()) {
         throw new RuleLoadException("selfTest 至少要有一条", 0);
      }

      HashSet seen = new HashSet();
      ArrayList selfTest = new ArrayList(CollectionsKt.collectionSizeOrDefault(selfTestArray, 10));
      for (Object item : selfTestArray) {
         JsonObject testCase;
         if (item instanceof JsonObject) {
            testCase = (JsonObject)item;
         } else {
            testCase = null;
         }

         String id = asString(testCase != null ? (JsonElement)testCase.get("id") : null);
         String fn = asString(testCase != null ? (JsonElement)testCase.get("fn") : null);
         String input = asString(testCase != null ? (JsonElement)testCase.get("input") : null);
         String expected = asString(testCase != null ? (JsonElement)testCase.get("expected") : null);
         if (id == null || fn == null || input == null || expected == null) {
            throw new RuleLoadException("selfTest 的每一条要有 id / fn / input / expected（都是字符串）", 0);
         }

         // HashSet.add returns false for an id that was already seen, so two cases with id "a"
         // fail on the second one.
         if (!seen.add(id)) {
            throw new RuleLoadException("selfTest 的 id 重复：".concat(id));
         }

         selfTest.add(new SelfTestCase(id, fn, input, expected));
      }

      JsonElement signatureElement = (JsonElement)root.get("signature");
      ManifestSignature signature;
      // A missing signature and an explicit JSON null both give an unsigned manifest. Any other
      // value must be an object with all three string fields.
      if (signatureElement != null && !(signatureElement instanceof JsonNull)) {
         JsonObject signatureObject;
         // A non-object value, such as a string, leaves signatureObject null, so all three reads
         // give null and the check below throws.
         if (signatureElement instanceof JsonObject) {
            signatureObject = (JsonObject)signatureElement;
         } else {
            signatureObject = null;
         }

         String alg = asString(signatureObject != null ? (JsonElement)signatureObject.get("alg") : null);
         String keyId = asString(signatureObject != null ? (JsonElement)signatureObject.get("keyId") : null);
         String value = asString(signatureObject != null ? (JsonElement)signatureObject.get("value") : null);
         if (alg == null || keyId == null || value == null) {
            throw new RuleLoadException("signature 要有 alg / keyId / value，或者为 null", 0);
         }

         signature = new ManifestSignature(alg, keyId, value);
      } else {
         signature = null;
      }

      // The untouched root is passed as raw, so signingBytes can rebuild the signed text from the
      // full parsed object, including fields that are not copied into RulesManifest.
      return new RulesManifest(version, hostApi, hostApiMin, sha256, size, revoked, selfTest, signature, root);
   }

   /**
    * Returns a value only for a bare JSON number whose text matches INTEGER_REGEX and fits in an
    * int; otherwise it returns null. For example, 42 gives 42, the string "42" gives null, and
    * 3000000000 gives null because it exceeds Integer.MAX_VALUE. Booleans and JSON null are
    * primitives too, but their text fails the pattern.
    */
   public static Integer parseInt(JsonElement element) {
      JsonPrimitive primitive;
      if (element instanceof JsonPrimitive) {
         primitive = (JsonPrimitive)element;
      } else {
         primitive = null;
      }

      if (primitive != null && !primitive.isString()) {
         String content = primitive.getContent();
         if (!INTEGER_REGEX.matches(content)) {
            content = null;
         }

         if (content != null) {
            Long parsed = IntegerParser.parseLong(content);
            if (parsed != null) {
               long longValue = parsed;
               // Reading the value as a long first lets oversized values be rejected here instead
               // of overflowing in the cast.
               if (longValue <= (long)Integer.MAX_VALUE) {
                  return (int)longValue;
               }
            }
         }
      }

      return null;
   }

   // Bytes covered by the manifest signature: the manifest without "signature", then the rules digest.
   public static byte[] signingBytes(RulesManifest parsed, String rulesSha256) {
      // rulesSha256 must be non-null, and it becomes the last line of the signed text.
      Intrinsics.checkNotNullParameter("rulesSha256", rulesSha256);
      // reads the writer's pattern; the value itself is not used
      s7.j_2 pattern = JsonWriter.INTEGER_PATTERN;
      JsonObject raw = parsed.raw;
      // LinkedHashMap keeps the remaining keys in the order that raw iterates them, so the written
      // JSON follows that order.
      AbstractMap stripped = new LinkedHashMap();
      for (Object item : raw.entrySet()) {
         Map.Entry entry = (Map.Entry)item;
         // Only the top-level signature key is dropped; nested fields are copied as they are.
         if (!Intrinsics.areEqual((String)entry.getKey(), "signature")) {
            stripped.put(entry.getKey(), entry.getValue());
         }
      }

      JsonObject strippedObject = new JsonObject(stripped);
      StringBuilder builder = new StringBuilder();
      // The JSON comes from JsonWriter.writeJsonValue with root path "$" rather than
      // JsonObject.toString, so the signed bytes depend on that writer's output form.
      JsonWriter.writeJsonValue(strippedObject, "$", builder);
      String canonical = builder.toString();
      Intrinsics.checkNotNullExpressionValue("toString(...)", canonical);
      // The signed text is the tag line, then suffix, which itself starts with a newline, so an
      // empty line sits between the tag and the manifest JSON. The digest follows the JSON after
      // one more newline, and the whole string is encoded as UTF-8.
      String suffix = "\n" + canonical + "\n" + rulesSha256;
      String signed = "sayit-melneno-v1\n" + suffix;
      byte[] bytes = signed.getBytes(Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue("getBytes(...)", bytes);
      return bytes;
   }

   /**
    * Returns the content of a JSON string only. Numbers, booleans, JSON null, objects, arrays and
    * a missing element all give null, so 42 gives null while "42" gives the text 42.
    */
   public static String asString(JsonElement element) {
      JsonPrimitive primitive;
      if (element instanceof JsonPrimitive) {
         primitive = (JsonPrimitive)element;
      } else {
         primitive = null;
      }

      if (primitive != null && !primitive.isString()) {
         primitive = null;
      }

      return primitive != null ? primitive.getContent() : null;
   }
}
