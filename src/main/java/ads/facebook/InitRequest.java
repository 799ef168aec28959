package ads.facebook;

// Marks a caller waiting for the Audience Network SDK to finish initializing
public interface InitRequest {
}
