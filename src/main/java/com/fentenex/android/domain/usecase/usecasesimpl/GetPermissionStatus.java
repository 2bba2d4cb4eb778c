/*
 * Answers synchronously whether a set of permissions is granted, by handing the permission names
 * to PermissionOps and returning its Boolean.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.domain.helper.PermissionOps;
import com.fentenex.android.domain.usecase.MinimalUseCase3;

import javax.inject.Inject;

public class GetPermissionStatus extends MinimalUseCase3<String[], Boolean> {
    private final PermissionOps permissionOps;

    @Inject
    public GetPermissionStatus(PermissionOps permissionOps) {
        this.permissionOps = permissionOps;
    }

    @Override
    protected Boolean buildUseCase(String[] params) {
        return permissionOps.arePermissionsGranted(params);
    }
}
