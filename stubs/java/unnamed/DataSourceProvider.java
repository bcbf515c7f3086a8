package unnamed;

/** Stands in for Media3's DataSource.Factory. */
public interface DataSourceProvider {

    DataSource createDataSource();
}
