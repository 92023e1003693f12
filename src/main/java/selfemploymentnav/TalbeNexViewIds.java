/*
 * Exposes R.id action ids as int constants so navigation code can name the self-employment
 * actions; the class is abstract and holds only static fields, so it is never instantiated.
 */
package selfemploymentnav;

import com.priravik.driver.R;

/** Navigation action ids of the self-employment screens. */
public abstract class TalbeNexViewIds {
    public static final int sharedAction = R.id.talbenex_shared_action;
    public static final int enterInnAction = R.id.talbenex_enter_inn_action;
    public static final int actionToTalbeNexEditInn = R.id.talbenex_action_edit_inn;
}
