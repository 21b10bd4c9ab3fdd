/*
 * Merges the monitoring and player module binding mappers, both registered once in the
 * package-private constructor.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galteren.android.monitoring.DataBinderMapperImpl());
    addMapper(new com.galteren.android.player.module.DataBinderMapperImpl());
  }
}
