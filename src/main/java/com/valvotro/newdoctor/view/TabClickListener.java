package com.valvotro.newdoctor.view;

import com.valvotro.newdoctor.entity.AppLicationEntity;

/**
 * Receives the entry tapped in one of the home sections (BaseHomeView).
 */
public interface TabClickListener {
    void onSessionClick(AppLicationEntity entity);
}
