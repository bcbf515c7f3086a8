package unnamed;

/** The favourites DAO's companion (PipelineHolder.Companion); nothing the app calls lives on it. */
public final class FavoriteDaoCompanion {
}
