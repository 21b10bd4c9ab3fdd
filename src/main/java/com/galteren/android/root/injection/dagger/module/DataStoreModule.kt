package com.galteren.android.root.injection.dagger.module

import com.galteren.android.core.lib.data.source.remote.store.affiliation.CloudAffiliatedClassStore
import com.galteren.android.core.lib.data.source.remote.store.affiliation.WsAffiliatedClassDataStore
import com.galteren.android.core.lib.data.source.remote.store.contactinformation.CloudContactInformationDataStore
import com.galteren.android.core.lib.data.source.remote.store.contactinformation.WsContactInformationDataStore
import com.galteren.android.core.lib.data.source.remote.store.content.CloudContentAccessDataStore
import com.galteren.android.core.lib.data.source.remote.store.content.WsContentAccessDataStore
import com.galteren.android.core.lib.data.source.remote.store.discussion.CloudDiscussionDataStore
import com.galteren.android.core.lib.data.source.remote.store.discussion.WsDiscussionDataStore
import com.galteren.android.core.lib.data.source.remote.store.eligibility.CloudAccountLessonEligibilityDataStore
import com.galteren.android.core.lib.data.source.remote.store.eligibility.WsAccountLessonEligibilityDataStore
import com.galteren.android.core.lib.data.source.remote.store.englishlevel.CloudEnglishLevelDataStore
import com.galteren.android.core.lib.data.source.remote.store.englishlevel.WsEnglishLevelDataStore
import com.galteren.android.core.lib.data.source.remote.store.myvideos.CloudMyVideosDataStore
import com.galteren.android.core.lib.data.source.remote.store.myvideos.WsMyVideosDataStore
import com.galteren.android.core.lib.data.source.remote.store.postoffice.CloudPostOfficeEventDataStore
import com.galteren.android.core.lib.data.source.remote.store.postoffice.WsPostOfficeEventDataStore
import com.galteren.android.core.lib.data.source.remote.store.progress.event.CloudProgressEventDataStore
import com.galteren.android.core.lib.data.source.remote.store.progress.event.WsProgressEventDataStore
import com.galteren.android.core.lib.data.source.remote.store.purchase.CloudPurchaseDataStore
import com.galteren.android.core.lib.data.source.remote.store.purchase.WsPurchaseStore
import com.galteren.android.core.lib.data.source.remote.store.recording.CloudRecordingDataStore
import com.galteren.android.core.lib.data.source.remote.store.recording.WsRecordingStore
import com.galteren.android.core.lib.data.source.remote.store.reference.CloudReferenceDataStore
import com.galteren.android.core.lib.data.source.remote.store.reference.WsReferenceDataStore
import com.galteren.android.core.lib.data.source.remote.store.registration.CloudRegistrationDataStore
import com.galteren.android.core.lib.data.source.remote.store.registration.WsRegistrationDataStore
import com.galteren.android.core.lib.data.source.remote.store.session.CloudTutorSessionDataStore
import com.galteren.android.core.lib.data.source.remote.store.session.WsTutorSessionDataStore
import com.galteren.android.core.lib.data.source.remote.store.trackselector.CloudTrackSelectorDataStore
import com.galteren.android.core.lib.data.source.remote.store.trackselector.WsTrackSelectorDataStore
import com.galteren.android.core.lib.data.source.remote.store.tutor.CloudTutorDataStore
import com.galteren.android.core.lib.data.source.remote.store.tutor.WsTutorDataStore

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class DataStoreModule {
    @Binds
    @Singleton
    abstract fun bindCloudRegistrationDataStore(store: WsRegistrationDataStore): CloudRegistrationDataStore

    @Binds
    @Singleton
    abstract fun bindCloudProgressEventDataStore(store: WsProgressEventDataStore): CloudProgressEventDataStore

    @Binds
    @Singleton
    abstract fun bindCloudRecordingDataStore(store: WsRecordingStore): CloudRecordingDataStore

    @Binds
    @Singleton
    abstract fun bindCloudAccountLessonEligibility(store: WsAccountLessonEligibilityDataStore): CloudAccountLessonEligibilityDataStore

    @Binds
    @Singleton
    abstract fun bindCloudReferenceDataStore(store: WsReferenceDataStore): CloudReferenceDataStore

    @Binds
    @Singleton
    abstract fun bindCloudContentAccessDataStore(store: WsContentAccessDataStore): CloudContentAccessDataStore

    @Binds
    @Singleton
    abstract fun bindCloudPurchaseDataStore(store: WsPurchaseStore): CloudPurchaseDataStore

    @Binds
    @Singleton
    abstract fun bindCloudSessionDataStore(store: WsTutorSessionDataStore): CloudTutorSessionDataStore

    @Binds
    @Singleton
    abstract fun bindCloudEnglishLevelDataStore(store: WsEnglishLevelDataStore): CloudEnglishLevelDataStore

    @Binds
    @Singleton
    abstract fun bindCloudMyVideosDataStore(store: WsMyVideosDataStore): CloudMyVideosDataStore

    @Binds
    @Singleton
    abstract fun bindAffiliatedClassDataStore(store: WsAffiliatedClassDataStore): CloudAffiliatedClassStore

    @Binds
    @Singleton
    abstract fun bindTrackSelectorDataStore(store: WsTrackSelectorDataStore): CloudTrackSelectorDataStore

    @Binds
    @Singleton
    abstract fun bindCloudDiscussionDataStore(store: WsDiscussionDataStore): CloudDiscussionDataStore

    @Binds
    @Singleton
    abstract fun bindCloudContactInformationDataStore(store: WsContactInformationDataStore): CloudContactInformationDataStore

    @Binds
    @Singleton
    abstract fun bindCloudPostOfficeEventDataStore(store: WsPostOfficeEventDataStore): CloudPostOfficeEventDataStore

    @Binds
    @Singleton
    abstract fun bindCloudTutorDataStore(store: WsTutorDataStore): CloudTutorDataStore
}
