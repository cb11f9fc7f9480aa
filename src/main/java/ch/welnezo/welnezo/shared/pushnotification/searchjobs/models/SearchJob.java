/*
 * Plain data holder for one saved search job, used as the create request body, in server replies
 * and in the local store.
 */
package ch.welnezo.welnezo.shared.pushnotification.searchjobs.models;

import java.util.Date;

public class SearchJob {

    public int searchJobId;
    public int userId;
    public String queryString;
    public String title;
    public Date dateCreated;
    public Date dateValid;
    public boolean isPush;
    public boolean isEmail;
    public boolean isContact;
    public String remoteUrl;
    public String searchUrl;
    public Date dateModified;
}
