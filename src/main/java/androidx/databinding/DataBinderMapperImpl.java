package androidx.databinding;

/**
 * DataBindingUtil loads this class by name; the data-binding compiler writes it in a Gradle build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.galrovel.punjabiadda.DataBinderMapperImpl());
    }
}
