/*
 * Model calls that fetch articles for lists of category and section ids or for a single section,
 * replying through a callback.
 */
package zendesk.support.guide;

import java.util.List;

import unnamed.eq4;

import zendesk.support.SectionItem;

public interface HelpMvp$Model {

    void getArticles(List<Long> categoryIds, List<Long> sectionIds, String[] labels, eq4 callback);

    void getArticlesForSection(SectionItem section, String[] labels, eq4 callback);
}
