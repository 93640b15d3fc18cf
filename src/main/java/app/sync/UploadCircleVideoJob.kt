package app.sync

import im.amika.core.Store

/** The recorded circle goes out as SendCircleJob sends it. */
internal suspend fun uploadCircleVideoJob(camera: CameraRecorder, session: ChatStore, talk: Store.Talk) =
    SendCircleJob(camera, session, talk).run()
