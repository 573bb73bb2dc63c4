package contract;

import base.BaseView;

/**
 * Resource complaint: the upload token for its images and the submitted complaint.
 */
public interface ResourceUploadView extends BaseView {

    void setUploadToken(String uploadToken);

    void onComplainSuccess();
}
