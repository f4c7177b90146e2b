/*
 * Model calls for loading settings and searching; both return nothing and report results through a
 * callback.
 */
package zendesk.support.guide;

import java.util.List;

import unnamed.eq4;

public interface HelpCenterMvp$Model {

    void getSettings(eq4 callback);


    void search(List<Long> categoryIds, List<Long> sectionIds, String query, String[] labels, eq4 callback);
}
