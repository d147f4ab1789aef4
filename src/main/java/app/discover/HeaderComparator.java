/*
 * Orders JSON objects by where their header string appears in a given list. A header missing from
 * the list gets index -1 and sorts first: with the list [A, B], C comes before A, and B comes
 * after A.
 */
package app.discover;

import kotlin.comparisons.ComparisonsKt;

import com.google.gson.JsonElement;

import java.util.Comparator;
import java.util.List;

public final class HeaderComparator<T> implements Comparator {

    public final List headerOrder;

    public HeaderComparator(List list) {
        this.headerOrder = list;
    }


    @Override
    public int compare(Object obj, Object obj2) {
        String asString = ((JsonElement) obj).getAsJsonObject().get("header").getAsString();
        Integer valueOf = this.headerOrder.indexOf(asString);
        String asString2 = ((JsonElement) obj2).getAsJsonObject().get("header").getAsString();
        return ComparisonsKt.compareValues(valueOf, this.headerOrder.indexOf(asString2));
    }
}
