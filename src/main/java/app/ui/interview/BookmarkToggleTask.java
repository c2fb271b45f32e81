/*
 * Toggles whether a question id is bookmarked and shows the new state on the answer screen's
 * bookmark button. It reads the "bookmarks" JSON array of ids from the "interview_prefs"
 * preferences. It then adds the id if it is absent or removes it if present, writes the whole
 * array back and relabels the button. JSON and other checked errors leave unchecked through
 * sneakyThrow.
 */
package app.ui.interview;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.valnetia.interviewcoachpro.AnswerBuilderActivity;

import functions.Supplier;
import runtime.LambdaBase;
import runtime.NullChecks;
import util.UnitValue;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;

public final class BookmarkToggleTask extends LambdaBase implements Supplier {
    public final AnswerBuilderActivity activity;
    public final String qid;

    public BookmarkToggleTask(AnswerBuilderActivity answerBuilderActivity, String qid) {
        super(0);
        this.activity = answerBuilderActivity;
        this.qid = qid;
    }

    @Override // functions.Supplier
    public final Object call() {
        try {
            boolean bookmarked;
            AnswerBuilderActivity c = this.activity;
            NullChecks.checkParameter("c", c);
            String qid = this.qid;
            NullChecks.checkParameter("qid", qid);
            SharedPreferences sharedPreferences = c.getSharedPreferences("interview_prefs", Context.MODE_PRIVATE);
            String string = sharedPreferences.getString("bookmarks", "[]");
            // A stored null falls back to an empty array, so the first toggle starts from no
            // bookmarks.
            if (string == null) {
                string = "[]";
            }
            JSONArray jSONArray = new JSONArray(string);
            ArrayList arrayList = new ArrayList();
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                String string2 = jSONArray.getString(i);
                NullChecks.checkValue("getString(...)", string2);
                arrayList.add(string2);
            }
            // ArrayList.remove(Object) drops only the first match, so an id stored twice stays
            // bookmarked once. Example: ["q1","q2"] with qid "q2" becomes ["q1"], and the label
            // reads ☆ Bookmark.
            if (arrayList.contains(qid)) {
                arrayList.remove(qid);
                bookmarked = false;
            } else {
                arrayList.add(qid);
                bookmarked = true;
            }
            JSONArray jSONArray2 = new JSONArray();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                jSONArray2.put((String) it.next());
            }
            // apply() queues the write without waiting for disk, so the label updates at once.
            c.getSharedPreferences("interview_prefs", Context.MODE_PRIVATE).edit().putString("bookmarks", jSONArray2.toString()).apply();
            TextView textView = c.bookmarkButton;
            if (textView != null) {
                textView.setText(bookmarked ? "★ Bookmarked" : "☆ Bookmark");
                // Returns the unit value because call must return an Object.
                return UnitValue.INSTANCE;
            }
            NullChecks.throwUninitialized("bookmarkBtn");
            throw null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T do nothing at run time, so the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(th).
        throw (T) thrown;
    }
}
