package app.sound;

/**
 * Provider of the sound volume reader (SoundVolumeSource) over the stored volume and its cache; a new
 * reader on every get().
 */
public final class RepositoryPairProvider2 implements Fj.d_2 {
    private final Yl.a_2 localRepository;
    private final Yl.a_2 memoryRepository;

    public RepositoryPairProvider2(Yl.a_2 localRepository, Yl.a_2 memoryRepository) {
        this.localRepository = localRepository;
        this.memoryRepository = memoryRepository;
    }

    public static RepositoryPairProvider2 create(Yl.a_2 localRepository, Yl.a_2 memoryRepository) {
        return new RepositoryPairProvider2(localRepository, memoryRepository);
    }

    @Override
    public SoundVolumeSource get() {
        return new SoundVolumeSource((VolumePreferences) localRepository.get(), (SoundVolumeStore) memoryRepository.get());
    }
}
