package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

/** The first commit's Regex, on which the local search terms and the address checks rest. */
public class RegexTest {
    @Test
    public void findsTermsInOrderAndChecksWholeInput() {
        // The search splits a query into quoted phrases and words, as CarrierDatabase.searchMessages does.
        List<Object> terms = new ArrayList<>();
        Iterator matches = Regex.matchSequence(new Regex("\"([^\"]+)\"|(\\S+)"), "\"quarterly report\" from:dana").iterator();
        while (matches.hasNext()) {
            terms.add(((MatchResult) matches.next()).a().get(1));
        }
        assertEquals(Arrays.asList("quarterly report", ""), terms);

        Regex email = new Regex("[^\\s<>@,;]+@[^\\s<>@,;]+");
        assertTrue(email.matches("dana@example.com"));
        assertFalse(email.matches("dana@example.com, sam@example.com"));

        assertEquals("a & b", new Regex("&(amp|lt);").replace("a &amp; b", match -> "&"));
    }
}
