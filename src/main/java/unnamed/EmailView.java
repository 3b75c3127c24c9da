/*
 * Screen contract a presenter uses to show an email address and to close.
 */
package unnamed;

import com.valmera.projectsea.core.base.LoadDataView;

public interface EmailView extends LoadDataView {

    void close();

    void setEmail(String email);
}
