/*
 * Abstract hook that receives a new list plus a flag marking a refresh.
 */
package callback;

import java.util.ArrayList;

public abstract class ListUpdater
{
    public abstract void update(final ArrayList list, final boolean refresh);
}
