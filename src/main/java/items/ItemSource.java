/*
 * Looks up a list of items by an integer index.
 */
package items;

import java.util.ArrayList;

public interface ItemSource {
    ArrayList<?> itemAt(int index);
}
