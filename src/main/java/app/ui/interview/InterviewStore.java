/*
 * Persists answers, bookmarks and mock-session stats as JSON text in shared preferences, and turns
 * that text back into StarAnswer maps, booleans and StatsRecord lists. Nothing is cached: every
 * call fetches the current preference string and parses it again, so a save is visible to the very
 * next load. Writes read the stored object, change one entry and store the whole text back. Any
 * JSONException from malformed stored text leaves through sneakyThrow as an undeclared exception
 * rather than being handled here.
 */
package app.ui.interview;

import android.content.Context;

import com.valnetia.interviewcoachpro.AnswerBuilderActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import collections.ArrayUtils;
import util.StatsRecord;

/**
 * All data lives in the "interview_prefs" preferences file (mode 0, private). The "answers" key
 * holds a JSON object keyed by question id, "bookmarks" holds an array of ids, and "stats" holds
 * an array of records.
 */
public abstract class InterviewStore {

    /**
     * List order is kept as written, and each list starts with "All".
     */
    public static final List ROLES = ArrayUtils.listOf(new String[]{"All", "Engineer", "Product Manager", "Sales", "Marketing", "Designer", "Data", "Finance", "Operations", "Customer Success", "Generalist"});
    /**
     * CATEGORIES and LEVELS follow the same rule as ROLES, and MainActivity's filters treat the
     * leading "All" as matching every value.
     */
    public static final List CATEGORIES = ArrayUtils.listOf(new String[]{"All", "Behavioural", "Technical", "Values"});
    public static final List LEVELS = ArrayUtils.listOf(new String[]{"All", "Junior", "Mid", "Senior"});

    public static LinkedHashMap loadAnswers(Context c) {
        try {
            // A missing key yields the default "{}", so a first run loads an empty map.
            String json = c.getSharedPreferences("interview_prefs", Context.MODE_PRIVATE).getString("answers", "{}");
            // A null stored value falls back to an empty document, so it parses instead of
            // throwing.
            JSONObject obj = new JSONObject(json != null ? json : "{}");
            // LinkedHashMap keeps the order in which the JSON object's keys are iterated.
            LinkedHashMap map = new LinkedHashMap();
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String id = keys.next();
                // If one entry is not an object, the whole load fails through sneakyThrow. It is
                // not skipped.
                JSONObject entry = obj.getJSONObject(id);
                String s = entry.optString("situation", "");
                String t = entry.optString("task", "");
                String a = entry.optString("action", "");
                String r = entry.optString("result", "");
                // Missing fields read as empty strings or 0.
                long u = entry.optLong("updatedAt", 0);
                int rating = entry.optInt("rating", 0);
                map.put(id, new StarAnswer(s, t, a, r, u, rating));
            }
            return map;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * This reads and rewrites the whole object. An existing id is replaced and other ids are kept.
     */
    public static void saveAnswer(AnswerBuilderActivity activity, String id, StarAnswer ans) {
        try {
            // The object is re-read here instead of being taken from a map the caller loaded, so
            // answers stored under other ids since then are kept.
            String json = activity.getSharedPreferences("interview_prefs", Context.MODE_PRIVATE).getString("answers", "{}");
            JSONObject obj = new JSONObject(json != null ? json : "{}");
            JSONObject entry = new JSONObject();
            entry.put("situation", ans.situation);
            entry.put("task", ans.task);
            entry.put("action", ans.action);
            entry.put("result", ans.result);
            entry.put("updatedAt", ans.updatedAt);
            entry.put("rating", ans.rating);
            // Under an existing id, for example "b1", the new entry replaces the old one whole; no
            // field of the old entry is merged in.
            obj.put(id, entry);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            activity.getSharedPreferences("interview_prefs", Context.MODE_PRIVATE).edit().putString("answers", obj.toString()).apply();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Each call parses the whole array, and MainActivity calls this once per question when it
     * filters by bookmarks.
     */
    public static boolean isBookmarked(Context c, String qid) {
        try {
            String json = c.getSharedPreferences("interview_prefs", Context.MODE_PRIVATE).getString("bookmarks", "[]");
            JSONArray arr = new JSONArray(json != null ? json : "[]");
            for (int i = 0; i < arr.length(); i++) {
                // This is a linear scan, so a duplicated id still gives true.
                if (Objects.equals(arr.getString(i), qid)) {
                    return true;
                }
            }
            // An absent key gives "[]", so the id is reported as not bookmarked.
            return false;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Records come back in array order, one StatsRecord per element.
     */
    public static ArrayList loadStats(Context c) {
        try {
            String json = c.getSharedPreferences("interview_prefs", Context.MODE_PRIVATE).getString("stats", "[]");
            JSONArray arr = new JSONArray(json != null ? json : "[]");
            ArrayList list = new ArrayList();
            for (int i = 0; i < arr.length(); i++) {
                // An element that is not an object throws here and fails the whole load, as in
                // loadAnswers.
                JSONObject obj = arr.getJSONObject(i);
                // Missing fields read as 0, for example {} becomes (0, 0, 0).
                list.add(new StatsRecord(obj.optLong("timestamp"), obj.optInt("score"), obj.optInt("answered")));
            }
            return list;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This never returns. The RuntimeException return type lets callers write "throw
        // sneakyThrow(e)" so the compiler sees the method end.
        throw (T) thrown;
    }
}
